package com.midarel.lib.util.validate;

/**
 * One form field being edited: its title, the model property it fills, its current value and hint,
 * and the rules a new value must meet (length range, optional own rule).
 */
public class ValidateField {
    private final String title;
    private final String fieldName;
    private final String value;
    private final String hint;
    private final int minLength;
    private final int maxLength;
    private final ValidateUtils.DefinedFieldRule rule;

    public ValidateField(String title, String fieldName, String value, String hint) {
        this(title, fieldName, value, hint, 0, Integer.MAX_VALUE, null);
    }

    public ValidateField(String title, String fieldName, String value, String hint, int minLength, int maxLength) {
        this(title, fieldName, value, hint, minLength, maxLength, null);
    }

    public ValidateField(String title, String fieldName, String value, String hint, int minLength, int maxLength,
                         ValidateUtils.DefinedFieldRule rule) {
        this.title = title;
        this.fieldName = fieldName;
        this.value = value;
        this.hint = hint;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.rule = rule;
    }

    public String getTitle() {
        return title;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /** Checks a new value: not blank, within the length range, and the own rule if any. */
    public Result validate(String newValue) {
        String v = newValue == null ? "" : newValue.trim();
        if (v.isEmpty()) {
            return new Result(false, hint);
        }
        if (v.length() < minLength || v.length() > maxLength) {
            return new Result(false, title + "长度应为" + minLength + "-" + maxLength + "位");
        }
        if (rule != null && !rule.validate(v)) {
            return new Result(false, rule.getMessage());
        }
        return new Result(true, null);
    }
}
