package com.midarel.lib.util.validate;

import androidx.databinding.ObservableField;

import java.lang.reflect.Field;

/**
 * Checks a form model before it is submitted.
 */
public class ValidateUtils {

    /**
     * Every named public property of obj (a plain value or an ObservableField) must be filled in.
     */
    public static Result checkObject(Object obj, String[] fields) {
        for (String name : fields) {
            Object value;
            try {
                Field field = obj.getClass().getField(name);
                value = field.get(obj);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                return new Result(false, "请完善信息");
            }
            if (value instanceof ObservableField) {
                value = ((ObservableField<?>) value).get();
            }
            if (value == null || value.toString().trim().isEmpty()) {
                return new Result(false, "请完善信息");
            }
        }
        return new Result(true, null);
    }

    public static Result checkObject(Object obj, DefinedRule rule) {
        return rule.validate() ? new Result(true, null) : new Result(false, rule.getMessage());
    }

    /** The named properties first, then each rule in order; the first failure is returned. */
    public static Result checkObject(Object obj, String[] fields, DefinedRule... rules) {
        Result result = checkObject(obj, fields);
        for (int i = 0; i < rules.length && result.isSuccess(); i++) {
            result = checkObject(obj, rules[i]);
        }
        return result;
    }

    /** A rule over a whole form. */
    public interface DefinedRule {
        boolean validate();

        String getMessage();
    }

    /** A rule over one field's value. */
    public interface DefinedFieldRule {
        boolean validate(String value);

        String getMessage();
    }
}
