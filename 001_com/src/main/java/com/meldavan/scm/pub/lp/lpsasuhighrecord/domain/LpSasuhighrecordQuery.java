/*
 * Carries one search criterion per column of the LpSasuhighrecord entity, each a HighQuery built
 * with the Java class of the values it filters on. Every criterion is created when the query
 * object is constructed, so a fresh query can be read and filled without null checks. A setter can
 * still swap a criterion for another instance or for null. getAllProperties reports the property
 * names this query covers, and the remaining EOTEntity hooks return fixed results.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

//Generic queryObject
public class LpSasuhighrecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
		
    /**
     * This criterion on the generated key is built with Long.class, the same type as the entity's
     * id field. It comes first among the fields here but last in getAllProperties.
     */
    private HighQuery sasurecordid = new HighQuery(Long.class);
    public void setSasurecordid(HighQuery sasurecordid){
        this.sasurecordid = sasurecordid;
    }
    public HighQuery getSasurecordid() {
        return sasurecordid;
    }
    /**
     * The amount and price criteria from here through baseprice use BigDecimal.class, the same
     * exact-decimal type as the matching entity columns.
     */
    private HighQuery usesubackmoney = new HighQuery(BigDecimal.class);
    public void setUsesubackmoney(HighQuery usesubackmoney){
        this.usesubackmoney = usesubackmoney;
    }
    public HighQuery getUsesubackmoney() {
        return usesubackmoney;
    }
    private HighQuery subackmoney = new HighQuery(BigDecimal.class);
    public void setSubackmoney(HighQuery subackmoney){
        this.subackmoney = subackmoney;
    }
    public HighQuery getSubackmoney() {
        return subackmoney;
    }
    private HighQuery subackprice = new HighQuery(BigDecimal.class);
    public void setSubackprice(HighQuery subackprice){
        this.subackprice = subackprice;
    }
    public HighQuery getSubackprice() {
        return subackprice;
    }
    private HighQuery usesabackmoney = new HighQuery(BigDecimal.class);
    public void setUsesabackmoney(HighQuery usesabackmoney){
        this.usesabackmoney = usesabackmoney;
    }
    public HighQuery getUsesabackmoney() {
        return usesabackmoney;
    }
    private HighQuery sabackmoney = new HighQuery(BigDecimal.class);
    public void setSabackmoney(HighQuery sabackmoney){
        this.sabackmoney = sabackmoney;
    }
    public HighQuery getSabackmoney() {
        return sabackmoney;
    }
    private HighQuery sabackprice = new HighQuery(BigDecimal.class);
    public void setSabackprice(HighQuery sabackprice){
        this.sabackprice = sabackprice;
    }
    public HighQuery getSabackprice() {
        return sabackprice;
    }
    private HighQuery highmoney = new HighQuery(BigDecimal.class);
    public void setHighmoney(HighQuery highmoney){
        this.highmoney = highmoney;
    }
    public HighQuery getHighmoney() {
        return highmoney;
    }
    private HighQuery taxprice = new HighQuery(BigDecimal.class);
    public void setTaxprice(HighQuery taxprice){
        this.taxprice = taxprice;
    }
    public HighQuery getTaxprice() {
        return taxprice;
    }
    private HighQuery baseprice = new HighQuery(BigDecimal.class);
    public void setBaseprice(HighQuery baseprice){
        this.baseprice = baseprice;
    }
    public HighQuery getBaseprice() {
        return baseprice;
    }
    /**
     * formula is built with String.class, matching the entity's String formula column.
     */
    private HighQuery formula = new HighQuery(String.class);
    public void setFormula(HighQuery formula){
        this.formula = formula;
    }
    public HighQuery getFormula() {
        return formula;
    }
    /**
     * The two price ids are filtered as plain Long values, just as the entity stores them without
     * mapped associations.
     */
    private HighQuery sahighpriceid = new HighQuery(Long.class);
    public void setSahighpriceid(HighQuery sahighpriceid){
        this.sahighpriceid = sahighpriceid;
    }
    public HighQuery getSahighpriceid() {
        return sahighpriceid;
    }
    private HighQuery suhighpriceid = new HighQuery(Long.class);
    public void setSuhighpriceid(HighQuery suhighpriceid){
        this.suhighpriceid = suhighpriceid;
    }
    public HighQuery getSuhighpriceid() {
        return suhighpriceid;
    }
    /**
     * memo is a String criterion, like formula and salername.
     */
    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo){
        this.memo = memo;
    }
    public HighQuery getMemo() {
        return memo;
    }
    /**
     * confirmdate, credate and transdate are built with Date.class, the same java.util.Date type
     * the entity uses for these columns.
     */
    private HighQuery confirmdate = new HighQuery(Date.class);
    public void setConfirmdate(HighQuery confirmdate){
        this.confirmdate = confirmdate;
    }
    public HighQuery getConfirmdate() {
        return confirmdate;
    }
    /**
     * The audit-person ids confirmmanid and inputmanid are Long criteria on raw ids, not on
     * related employee objects.
     */
    private HighQuery confirmmanid = new HighQuery(Long.class);
    public void setConfirmmanid(HighQuery confirmmanid){
        this.confirmmanid = confirmmanid;
    }
    public HighQuery getConfirmmanid() {
        return confirmmanid;
    }
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate){
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }
    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery inputmanid){
        this.inputmanid = inputmanid;
    }
    public HighQuery getInputmanid() {
        return inputmanid;
    }
    /**
     * usestatus is a Long criterion, matching the Long field behind the entity's overridden
     * setUsestatus.
     */
    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery usestatus){
        this.usestatus = usestatus;
    }
    public HighQuery getUsestatus() {
        return usestatus;
    }
    /**
     * discount uses BigDecimal.class, the same type as the entity's discount column.
     */
    private HighQuery discount = new HighQuery(BigDecimal.class);
    public void setDiscount(HighQuery discount){
        this.discount = discount;
    }
    public HighQuery getDiscount() {
        return discount;
    }
    private HighQuery policy = new HighQuery(BigDecimal.class);
    public void setPolicy(HighQuery policy){
        this.policy = policy;
    }
    public HighQuery getPolicy() {
        return policy;
    }
    private HighQuery total_line = new HighQuery(BigDecimal.class);
    public void setTotal_line(HighQuery total_line){
        this.total_line = total_line;
    }
    public HighQuery getTotal_line() {
        return total_line;
    }
    private HighQuery goodsqty = new HighQuery(Long.class);
    public void setGoodsqty(HighQuery goodsqty){
        this.goodsqty = goodsqty;
    }
    public HighQuery getGoodsqty() {
        return goodsqty;
    }
    private HighQuery unitprice = new HighQuery(BigDecimal.class);
    public void setUnitprice(HighQuery unitprice){
        this.unitprice = unitprice;
    }
    public HighQuery getUnitprice() {
        return unitprice;
    }
    private HighQuery transdate = new HighQuery(Date.class);
    public void setTransdate(HighQuery transdate){
        this.transdate = transdate;
    }
    public HighQuery getTransdate() {
        return transdate;
    }
    /**
     * The id criteria from employeeid through salerid, except salername, filter the raw Long
     * columns. They do not filter the transient related objects that the entity joins on those
     * columns.
     */
    private HighQuery employeeid = new HighQuery(Long.class);
    public void setEmployeeid(HighQuery employeeid){
        this.employeeid = employeeid;
    }
    public HighQuery getEmployeeid() {
        return employeeid;
    }
    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery customid){
        this.customid = customid;
    }
    public HighQuery getCustomid() {
        return customid;
    }
    private HighQuery goodsid = new HighQuery(Long.class);
    public void setGoodsid(HighQuery goodsid){
        this.goodsid = goodsid;
    }
    public HighQuery getGoodsid() {
        return goodsid;
    }
    private HighQuery supplyid = new HighQuery(Long.class);
    public void setSupplyid(HighQuery supplyid){
        this.supplyid = supplyid;
    }
    public HighQuery getSupplyid() {
        return supplyid;
    }
    private HighQuery salername = new HighQuery(String.class);
    public void setSalername(HighQuery salername){
        this.salername = salername;
    }
    public HighQuery getSalername() {
        return salername;
    }
    private HighQuery salerid = new HighQuery(Long.class);
    public void setSalerid(HighQuery salerid){
        this.salerid = salerid;
    }
    public HighQuery getSalerid() {
        return salerid;
    }
    /**
     * Every pair of query objects compares as equal, so ordering by this method keeps the input
     * order under a stable sort.
     */
    public int compareTo(Object o) {
        return 0;
    }


    /**
     * The list leads with wf_status, processinstanceid and eotstatus, which have no criterion
     * fields in this class, and places sasurecordid last. It has no entries for hosid, isneedinv
     * or isagreement, and this class holds no criteria for them either. A new array is returned on
     * each call, and the trailing comma adds no element.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
            "wf_status",
            "processinstanceid",
            "eotstatus",
            "usesubackmoney",
            "subackmoney",
            "subackprice",
            "usesabackmoney",
            "sabackmoney",
		  "sabackprice",
            "highmoney",
            "taxprice",
            "baseprice",
            "formula",
            "sahighpriceid",
            "suhighpriceid",
            "memo",
            "confirmdate",
            "confirmmanid",
            "credate",
            "inputmanid",
            "usestatus",
            "discount",
            "policy",
            "total_line",
            "goodsqty",
            "unitprice",
            "transdate",
            "employeeid",
            "customid",
            "goodsid",
            "supplyid",
            "salername",
            "salerid",
            "sasurecordid",
            };
    }

    /**
     * No description text is supplied for this query type; null is returned in every case.
     */
    public String getDescription() {
        return null;
    }

}
