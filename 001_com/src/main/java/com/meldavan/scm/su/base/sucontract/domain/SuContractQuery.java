/*
 * Gathers search criteria for contract headers, one HighQuery per field, each built with the
 * field's value type. Some also take a second string naming a dotted path: supplyid, entrustmanid,
 * inputmanid and credate carry paths such as supplyer.supplyid and entrustMan.employeeId, while
 * others such as storerid and confirmmanid pass only a type. Fields start initialized, so every
 * criterion exists before any setter runs, and getAllProperties returns their names.
 */
package com.meldavan.scm.su.base.sucontract.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuContractQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    private HighQuery contractid = new HighQuery(Long.class);

    public void setContractid (HighQuery contractid) {
        this.contractid = contractid;
    }

    public HighQuery getContractid(){
        return contractid;
    }

    /**
     * The path string supplyer.supplyid differs from the field name supplyid; renaming one side
     * does not change the other, so each must be kept in step by hand.
     */
    private HighQuery supplyid = new HighQuery(Long.class, "supplyer.supplyid");

    public void setSupplyid (HighQuery supplyid) {
        this.supplyid = supplyid;
    }

    public HighQuery getSupplyid(){
        return supplyid;
    }

    private HighQuery entrustmanid = new HighQuery(Long.class, "entrustMan.employeeId");

    public void setEntrustmanid (HighQuery entrustmanid) {
        this.entrustmanid = entrustmanid;
    }

    public HighQuery getEntrustmanid(){
        return entrustmanid;
    }

    private HighQuery storerid = new HighQuery(Long.class);

    public void setStorerid (HighQuery storerid) {
        this.storerid = storerid;
    }

    public HighQuery getStorerid(){
        return storerid;
    }

    private HighQuery tranmethod = new HighQuery(Long.class);

    public void setTranmethod (HighQuery tranmethod) {
        this.tranmethod = tranmethod;
    }

    public HighQuery getTranmethod(){
        return tranmethod;
    }

    private HighQuery delivery = new HighQuery(Long.class);

    public void setDelivery (HighQuery delivery) {
        this.delivery = delivery;
    }

    public HighQuery getDelivery(){
        return delivery;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo (HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo(){
        return memo;
    }

    /**
     * Date criterion whose path is model.credate, the only one here prefixed with model rather
     * than an association name; confirmdate below is also a Date but passes no path.
     */
    private HighQuery credate = new HighQuery(Date.class,"model.credate");

    public void setCredate (HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate(){
        return credate;
    }

    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid(){
        return inputmanid;
    }

    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus (HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus(){
        return usestatus;
    }

    private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid (HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid(){
        return confirmmanid;
    }

    private HighQuery confirmdate = new HighQuery(Date.class);

    public void setConfirmdate (HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate(){
        return confirmdate;
    }

    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid (HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid(){
        return entryid;
    }

    /**
     * Long criterion whose name keeps its underscore in getDtl_lines, setDtl_lines and in
     * getAllProperties.
     */
    private HighQuery dtl_lines = new HighQuery(Long.class);

    public void setDtl_lines (HighQuery dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    public HighQuery getDtl_lines(){
        return dtl_lines;
    }

    private HighQuery total = new HighQuery(BigDecimal.class);

    public void setTotal (HighQuery total) {
        this.total = total;
    }

    public HighQuery getTotal(){
        return total;
    }

    /**
     * Returns 0 every time, so no ordering exists between query objects.
     */
    public int compareTo(Object o) {
        return 0;
    }
    /**
     * Lists all fifteen criteria, with contractid last after eotstatus, processinstanceid and
     * wf_status, which this class does not declare. supplyid and the other path-carrying criteria
     * appear under their field names, not their paths.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"supplyid", "entrustmanid", "storerid", "tranmethod", "delivery", "memo", "credate"
                , "inputmanid", "usestatus", "confirmmanid", "confirmdate", "entryid", "dtl_lines", "total", "eotstatus", "processinstanceid", "wf_status", "contractid"
        };
    }

    /**
     * Always null.
     */
    public String getDescription() {
        return null;
    }
}
