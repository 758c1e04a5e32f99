package com.cn.elvilix.module.base.category.data;

import com.cn.elvilix.module.base.CateGory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Product attribute table of the material category picker: attribute group name -> (value name ->
 * value), and attribute group name -> the first-level category code(s) it belongs to (comma
 * separated). The values are not part of this source, so both tables start empty and are filled
 * with put().
 */
public class ProductAttrs {
    private static final Map<String, Map<String, CateGory>> ALL_ATTRS = new LinkedHashMap<>();
    private static final Map<String, CateGory> ATTR_SHELL_FABRIC = new LinkedHashMap<>();

    public static Map<String, Map<String, CateGory>> getAllAttrs() {
        return ALL_ATTRS;
    }

    public static Map<String, CateGory> getAttrShellFabric() {
        return ATTR_SHELL_FABRIC;
    }
}
