/*
 * Holds one HighQuery criterion per searchable NoDiscountGoods property, each built with the Java
 * type of its value. The three foreign-key criteria also pass a dotted path (entry.entryid,
 * goods.goodsid, inputMan.employeeId), the same paths that NoDiscountGoods.getAllProperties lists;
 * the other criteria carry only a type.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class NoDiscountGoodsQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    public NoDiscountGoodsQuery() {
        super();
    }

    private HighQuery forbidgdsid = new HighQuery(Long.class);

    public HighQuery getForbidgdsid() {
        return forbidgdsid;
    }

    public void setForbidgdsid(HighQuery forbidgdsid) {
        this.forbidgdsid = forbidgdsid;
    }

    /**
     * The second argument names the path entry.entryid instead of the flat field name entryid used
     * on NoDiscountGoods.
     */
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    private HighQuery invaliddate = new HighQuery(Date.class);

    public HighQuery getInvaliddate() {
        return invaliddate;
    }

    public void setInvaliddate(HighQuery invaliddate) {
        this.invaliddate = invaliddate;
    }

    private HighQuery invalidenddate = new HighQuery(Date.class);

    public HighQuery getInvalidenddate() {
        return invalidenddate;
    }

    public void setInvalidenddate(HighQuery invalidenddate) {
        this.invalidenddate = invalidenddate;
    }

    private HighQuery usestatus = new HighQuery(Long.class);

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    private HighQuery credate = new HighQuery(Date.class);

    public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    /**
     * Named inputmanid here but pointing at inputMan.employeeId, the Employee key behind
     * NoDiscountGoods.inputmanid.
     */
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    private HighQuery memo = new HighQuery(String.class);

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public int compareTo(Object arg0) {
        return 0;
    }

    /**
     * Returns a new array listing seven of this class's nine criteria; usestatus and memo are not
     * among the returned names.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "entryid", "goodsid", "invaliddate", "invalidenddate", "credate", "inputmanid",
                "forbidgdsid", };
    }

    public String getDescription() {
        return null;
    }

}
