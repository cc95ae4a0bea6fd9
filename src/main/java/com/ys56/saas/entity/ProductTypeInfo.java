/*
 * Models product specification choices at three levels. The outer class is a type with an id, a
 * name and a select flag; two static nested classes describe an attribute holding a list of
 * values, and a single value. The outer class has no field pointing to its attributes, so which
 * attributes belong to a type is tracked outside this class. Each level has its own isSelect flag,
 * and nothing here keeps a parent's flag in step with its children's flags.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品类型（规格分组）信息
 */
public class ProductTypeInfo implements Serializable {

    private int typeId;
    private String typeName;
    /**
     * Starts false and is changed only through setSelect.
     */
    private boolean isSelect;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Because the class is static, instances stand alone without an outer ProductTypeInfo.
     */
    public static class AttributeInfo implements Serializable {

        private int attributeId;
        private String attributeName;
        /**
         * Lists the values a user can pick for this attribute. It is null until set, and the
         * getter returns the same list.
         */
        private List<AttributeValueInfo> attributeValues;
        /**
         * This flag is independent of the flags on the values in attributeValues.
         */
        private boolean isSelect;

        public int getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(int attributeId) {
            this.attributeId = attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public List<AttributeValueInfo> getAttributeValues() {
            return attributeValues;
        }

        public void setAttributeValues(List<AttributeValueInfo> attributeValues) {
            this.attributeValues = attributeValues;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }

    /**
     * Describes one choice, with valueId as its key and valueStr as its text.
     */
    public static class AttributeValueInfo implements Serializable {

        private int valueId;
        private String valueStr;
        /**
         * A per-value choice flag that is false on creation.
         */
        private boolean isSelect;

        public int getValueId() {
            return valueId;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public String getValueStr() {
            return valueStr;
        }

        public void setValueStr(String valueStr) {
            this.valueStr = valueStr;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
