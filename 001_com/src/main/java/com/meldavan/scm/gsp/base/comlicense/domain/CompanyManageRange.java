/*
 * Holds one business-scope entry that can sit in a tree. getID and getParentID expose scopedefid
 * and parentclassid as the node id and its parent link. toString supplies scopename as the display
 * text.
 */
package com.meldavan.scm.gsp.base.comlicense.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTreeDomain;

/**
 * @Description: 经营范围
 */
public class CompanyManageRange extends EOTEntity implements EOTTreeDomain  {

    /**
     * Node id returned by getID, and one of the two fields that decide equality and hash code.
     */
    private Long scopedefid;
    private String scopename;
    /**
     * Parent link returned by getParentID; it takes no part in equals or hashCode, so two entries
     * under different parents can still be equal.
     */
    private Long parentclassid;

    public Long getScopedefid() {
        return scopedefid;
    }

    public void setScopedefid(Long scopedefid) {
        this.scopedefid = scopedefid;
    }

    public String getScopename() {
        return scopename;
    }

    public void setScopename(String scopename) {
        this.scopename = scopename;
    }

    public Long getParentclassid() {
        return parentclassid;
    }

    public void setParentclassid(Long parentclassid) {
        this.parentclassid = parentclassid;
    }

    /**
     * Sets all three fields; the no-argument constructor below leaves them null for setters to
     * fill.
     */
    public CompanyManageRange(Long scopedefid, String scopename, Long parentclassid) {
        this.scopedefid = scopedefid;
        this.scopename = scopename;
        this.parentclassid = parentclassid;
    }

    public CompanyManageRange() {
    }

    /**
     * Mixes scopedefid and scopename only, with null counted as 0. For scopedefid 5 and scopename
     * null: 31*1+5 = 36, then 31*36+0 = 1116. This uses the same fields as equals, so equal
     * entries hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((scopedefid == null) ? 0 : scopedefid.hashCode());
        result = prime * result + ((scopename == null) ? 0 : scopename.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The base class's equality must also hold before the two scope fields are compared.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        CompanyManageRange other = (CompanyManageRange) obj;
        // Each field is null-safe: two nulls match, while a null against a non-null value does
        // not.
        if (this.scopedefid == null) {
            if (other.scopedefid != null)
                return false;
        } else if (!scopedefid.equals(other.scopedefid))
            return false;
        if (this.scopename == null) {
            if (other.scopename != null)
                return false;
        } else if (!scopename.equals(other.scopename))
            return false;
        return true;
    }

    /**
     * Returns 0 for every argument, so sorting leaves entries in their input order rather than
     * ordering them by id or name.
     */
    public int compareTo(Object o) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Tree code sees scopedefid as the node id and parentclassid as the parent id.
     */
    public Long getID() {
        return this.getScopedefid();
    }

    public Long getParentID() {
        return this.getParentclassid();
    }

    @Override
    public String toString(){
        // Returns scopename directly, so an entry built without a name prints as null.
        return this.scopename;
    }

}
