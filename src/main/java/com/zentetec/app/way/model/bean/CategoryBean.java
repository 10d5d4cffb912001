/*
 * Mutable id/name pair with value equality over both fields.
 */
package com.zentetec.app.way.model.bean;

/**
 * A named choice with an id, e.g. a spec type or a picker item. Two beans are equal when both id
 * and name are equal, so a list can drop repeats with contains().
 */
public class CategoryBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    /**
     * Changing id or name while the bean is in a hash set or is a map key breaks later lookups,
     * because its hash changes.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means an instance of a subclass is never equal to a plain
        // CategoryBean.
        if (o == null || getClass() != o.getClass()) return false;
        CategoryBean that = (CategoryBean) o;
        // Null-safe: two null ids count as equal, and so do two null names.
        return (id != null ? id.equals(that.id) : that.id == null)
                && (name != null ? name.equals(that.name) : that.name == null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Uses the same fields as equals, so equal beans share a hash. For example, id "a" with
        // name null gives 31 * 97 + 0 = 3007.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
