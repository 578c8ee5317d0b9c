/*
 * Holds one search criterion for each LsdtlRecord column, each a HighQuery built with the Java
 * class of the matching entity field. Every criterion is created at construction, so the getters
 * return non-null objects unless a setter replaces one with null. The class carries no JPA
 * annotations and maps to no table. Its getAllProperties list mirrors the entity's columns but has
 * no entry for paytype, areasalerid or the area salesman, and no field exists for them either.
 */
package com.meldavan.scm.st.order.lsdtlrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class LsdtlRecordQuery extends EOTEntity {

    /**
     * Fixed at 1, so serialized criteria sets stay readable after field changes as long as the
     * value is left alone.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each criterion below is created eagerly with its field's Java class. Ids and most counts use
     * Long, names and the text dates use String, amounts use BigDecimal, and the two timestamps
     * use Date. Changing a type on LsdtlRecord needs the same change to the class passed here.
     */
    private HighQuery lsdtlid = new HighQuery(Long.class);

    public void setLsdtlid(HighQuery lsdtlid) {
        this.lsdtlid = lsdtlid;
    }

    public HighQuery getLsdtlid() {
        return this.lsdtlid;
    }

    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }

    private HighQuery ddlname = new HighQuery(String.class);

    public void setDdlname(HighQuery ddlname) {
        this.ddlname = ddlname;
    }

    public HighQuery getDdlname() {
        return this.ddlname;
    }

    private HighQuery lsreason = new HighQuery(Long.class);

    public void setLsreason(HighQuery lsreason) {
        this.lsreason = lsreason;
    }

    public HighQuery getLsreason() {
        return this.lsreason;
    }

    private HighQuery inputmanname = new HighQuery(String.class);

    public void setInputmanname(HighQuery inputmanname) {
        this.inputmanname = inputmanname;
    }

    public HighQuery getInputmanname() {
        return this.inputmanname;
    }

    private HighQuery saback_deptname = new HighQuery(String.class);

    public void setSaback_deptname(HighQuery saback_deptname) {
        this.saback_deptname = saback_deptname;
    }

    public HighQuery getSaback_deptname() {
        return this.saback_deptname;
    }

    private HighQuery saback_deptid = new HighQuery(Long.class);

    public void setSaback_deptid(HighQuery saback_deptid) {
        this.saback_deptid = saback_deptid;
    }

    public HighQuery getSaback_deptid() {
        return this.saback_deptid;
    }

    private HighQuery saback_customname = new HighQuery(String.class);

    public void setSaback_customname(HighQuery saback_customname) {
        this.saback_customname = saback_customname;
    }

    public HighQuery getSaback_customname() {
        return this.saback_customname;
    }

    private HighQuery saback_customid = new HighQuery(Long.class);

    public void setSaback_customid(HighQuery saback_customid) {
        this.saback_customid = saback_customid;
    }

    public HighQuery getSaback_customid() {
        return this.saback_customid;
    }

    private HighQuery saback_salername = new HighQuery(String.class);

    public void setSaback_salername(HighQuery saback_salername) {
        this.saback_salername = saback_salername;
    }

    public HighQuery getSaback_salername() {
        return this.saback_salername;
    }

    private HighQuery saback_salerid = new HighQuery(Long.class);

    public void setSaback_salerid(HighQuery saback_salerid) {
        this.saback_salerid = saback_salerid;
    }

    public HighQuery getSaback_salerid() {
        return this.saback_salerid;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    /**
     * BigDecimal, like the entity's total_line, while total_line1 and batchtotal_line below use
     * Long.
     */
    private HighQuery total_line = new HighQuery(BigDecimal.class);

    public void setTotal_line(HighQuery total_line) {
        this.total_line = total_line;
    }

    public HighQuery getTotal_line() {
        return this.total_line;
    }

    private HighQuery total_line1 = new HighQuery(Long.class);

    public void setTotal_line1(HighQuery total_line1) {
        this.total_line1 = total_line1;
    }

    public HighQuery getTotal_line1() {
        return this.total_line1;
    }

    private HighQuery batchtotal_line = new HighQuery(Long.class);

    public void setBatchtotal_line(HighQuery batchtotal_line) {
        this.batchtotal_line = batchtotal_line;
    }

    public HighQuery getBatchtotal_line() {
        return this.batchtotal_line;
    }

    private HighQuery unitprice = new HighQuery(BigDecimal.class);

    public void setUnitprice(HighQuery unitprice) {
        this.unitprice = unitprice;
    }

    public HighQuery getUnitprice() {
        return this.unitprice;
    }

    private HighQuery unitprice1 = new HighQuery(BigDecimal.class);

    public void setUnitprice1(HighQuery unitprice1) {
        this.unitprice1 = unitprice1;
    }

    public HighQuery getUnitprice1() {
        return this.unitprice1;
    }

    /**
     * Long, matching the entity's batchprice, unlike the BigDecimal unit prices above.
     */
    private HighQuery batchprice = new HighQuery(Long.class);

    public void setBatchprice(HighQuery batchprice) {
        this.batchprice = batchprice;
    }

    public HighQuery getBatchprice() {
        return this.batchprice;
    }

    private HighQuery goodsqty = new HighQuery(BigDecimal.class);

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }

    public HighQuery getGoodsqty() {
        return this.goodsqty;
    }

    /**
     * Built with String because the entity stores the expiry and production dates as text. Values
     * given here are therefore text, not Date.
     */
    private HighQuery invaliddate = new HighQuery(String.class);

    public void setInvaliddate(HighQuery invaliddate) {
        this.invaliddate = invaliddate;
    }

    public HighQuery getInvaliddate() {
        return this.invaliddate;
    }

    private HighQuery proddate = new HighQuery(String.class);

    public void setProddate(HighQuery proddate) {
        this.proddate = proddate;
    }

    public HighQuery getProddate() {
        return this.proddate;
    }

    private HighQuery lotno = new HighQuery(String.class);

    public void setLotno(HighQuery lotno) {
        this.lotno = lotno;
    }

    public HighQuery getLotno() {
        return this.lotno;
    }

    private HighQuery factoryname = new HighQuery(String.class);

    public void setFactoryname(HighQuery factoryname) {
        this.factoryname = factoryname;
    }

    public HighQuery getFactoryname() {
        return this.factoryname;
    }

    private HighQuery factoryid = new HighQuery(Long.class);

    public void setFactoryid(HighQuery factoryid) {
        this.factoryid = factoryid;
    }

    public HighQuery getFactoryid() {
        return this.factoryid;
    }

    private HighQuery goodsunit = new HighQuery(String.class);

    public void setGoodsunit(HighQuery goodsunit) {
        this.goodsunit = goodsunit;
    }

    public HighQuery getGoodsunit() {
        return this.goodsunit;
    }

    private HighQuery goodstype = new HighQuery(String.class);

    public void setGoodstype(HighQuery goodstype) {
        this.goodstype = goodstype;
    }

    public HighQuery getGoodstype() {
        return this.goodstype;
    }

    private HighQuery goodsname = new HighQuery(String.class);

    public void setGoodsname(HighQuery goodsname) {
        this.goodsname = goodsname;
    }

    public HighQuery getGoodsname() {
        return this.goodsname;
    }

    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return this.goodsid;
    }

    private HighQuery lsid = new HighQuery(Long.class);

    public void setLsid(HighQuery lsid) {
        this.lsid = lsid;
    }

    public HighQuery getLsid() {
        return this.lsid;
    }

    /**
     * Criterion on the status column that LsdtlRecord maps in its own field. The setter takes a
     * HighQuery, so it has a different signature from the entity's setUsestatus(Long).
     */
    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    /**
     * The creation and confirmation times are the only criteria built with Date.
     */
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

    private HighQuery confirmdate = new HighQuery(Date.class);

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate() {
        return this.confirmdate;
    }


    /**
     * Returns 0 for any argument, so all criteria objects compare equal and a stable sort keeps
     * their order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Uses the same names in the same order as LsdtlRecord.getAllProperties up to lsdtlid. The
     * entity's list goes on with paytype, areasalerid and areasaler.salername, which have no field
     * here.
     */
    public String[] getAllProperties() {
        return new String[]{"entryid", "ddlname", "lsreason", "inputmanname", "saback_deptname", "saback_deptid", "saback_customname", "saback_customid", "saback_salername", "saback_salerid", "memo", "total_line", "total_line1", "batchtotal_line", "unitprice", "unitprice1", "batchprice", "goodsqty", "invaliddate", "proddate", "lotno", "factoryname", "factoryid", "goodsunit", "goodstype", "goodsname", "goodsid", "lsid", "usestatus", "credate", "confirmdate", "lsdtlid"};
    }


    /**
     * Returns null, so no description text is provided for this criteria type.
     */
    public String getDescription() {
        return null;
    }


}
