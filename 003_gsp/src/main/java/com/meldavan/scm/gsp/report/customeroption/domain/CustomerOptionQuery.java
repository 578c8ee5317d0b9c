/*
 * Holds the search criteria for customer complaint records, one HighQuery per searchable field.
 * Each HighQuery is created up front with the Java type its values take: Long for ids, BigDecimal
 * for quantity, Date for dates and String for text. Every criterion starts non-null, so a caller
 * can read any getter without first calling its setter. CustomerOptionView hands a fresh instance
 * to CustomerOptionQueryForm, and getAllProperties supplies the property names in the order listed
 * there.
 */
package com.meldavan.scm.gsp.report.customeroption.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户投诉书查询
 * 
 */
public class CustomerOptionQuery extends EOTEntity {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable by
     * this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Complaint id criterion, typed Long. A setter call swaps in a whole new HighQuery object
     * rather than changing a value, so a reference kept to the old object no longer affects this
     * query.
     */
    private HighQuery optionid = new HighQuery(Long.class);

    public void setOptionid(HighQuery optionid) {
        this.optionid = optionid;
    }

    public HighQuery getOptionid() {
        return optionid;
    }

    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    private HighQuery lotid = new HighQuery(Long.class);

    public void setLotid(HighQuery lotid) {
        this.lotid = lotid;
    }

    public HighQuery getLotid() {
        return lotid;
    }

    /**
     * The only BigDecimal criterion; every other numeric field here is a Long id or line number.
     */
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }

    public HighQuery getGoodsqty() {
        return goodsqty;
    }

    private HighQuery requesteddeptid = new HighQuery(Long.class);

    public void setRequesteddeptid(HighQuery requesteddeptid) {
        this.requesteddeptid = requesteddeptid;
    }

    public HighQuery getRequesteddeptid() {
        return requesteddeptid;
    }

    /**
     * Complaint date criterion, typed Date like qtydeptdate and maindate below, which match the
     * dates CustomerOptionService stamps on each confirmation.
     */
    private HighQuery optiondate = new HighQuery(Date.class);

    public void setOptiondate(HighQuery optiondate) {
        this.optiondate = optiondate;
    }

    public HighQuery getOptiondate() {
        return optiondate;
    }

    private HighQuery optioncontext = new HighQuery(String.class);

    public void setOptioncontext(HighQuery optioncontext) {
        this.optioncontext = optioncontext;
    }

    public HighQuery getOptioncontext() {
        return optioncontext;
    }

    /**
     * Text criterion for the quality department opinion; CustomerOptionService writes this
     * property from the opinion typed into the confirm dialog.
     */
    private HighQuery qtydeptadv = new HighQuery(String.class);

    public void setQtydeptadv(HighQuery qtydeptadv) {
        this.qtydeptadv = qtydeptadv;
    }

    public HighQuery getQtydeptadv() {
        return qtydeptadv;
    }

    private HighQuery mainleaderadv = new HighQuery(String.class);

    public void setMainleaderadv(HighQuery mainleaderadv) {
        this.mainleaderadv = mainleaderadv;
    }

    public HighQuery getMainleaderadv() {
        return mainleaderadv;
    }

    private HighQuery result = new HighQuery(String.class);

    public void setResult(HighQuery result) {
        this.result = result;
    }

    public HighQuery getResult() {
        return result;
    }

    private HighQuery customername = new HighQuery(String.class);

    public void setCustomername(HighQuery customername) {
        this.customername = customername;
    }

    public HighQuery getCustomername() {
        return customername;
    }

    private HighQuery customeraddr = new HighQuery(String.class);

    public void setCustomeraddr(HighQuery customeraddr) {
        this.customeraddr = customeraddr;
    }

    public HighQuery getCustomeraddr() {
        return customeraddr;
    }

    private HighQuery customertel = new HighQuery(String.class);

    public void setCustomertel(HighQuery customertel) {
        this.customertel = customertel;
    }

    public HighQuery getCustomertel() {
        return customertel;
    }

    private HighQuery customercompany = new HighQuery(String.class);

    public void setCustomercompany(HighQuery customercompany) {
        this.customercompany = customercompany;
    }

    public HighQuery getCustomercompany() {
        return customercompany;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }

    /**
     * Id criterion for the quality signer; on each confirmation the service fills this and
     * mainmanid with the current server user's employee id.
     */
    private HighQuery qtydeptmanid = new HighQuery(Long.class);

    public void setQtydeptmanid(HighQuery qtydeptmanid) {
        this.qtydeptmanid = qtydeptmanid;
    }

    public HighQuery getQtydeptmanid() {
        return qtydeptmanid;
    }

    private HighQuery mainmanid = new HighQuery(Long.class);

    public void setMainmanid(HighQuery mainmanid) {
        this.mainmanid = mainmanid;
    }

    public HighQuery getMainmanid() {
        return mainmanid;
    }

    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    private HighQuery qtydeptdate = new HighQuery(Date.class);

    public void setQtydeptdate(HighQuery qtydeptdate) {
        this.qtydeptdate = qtydeptdate;
    }

    public HighQuery getQtydeptdate() {
        return qtydeptdate;
    }

    private HighQuery maindate = new HighQuery(Date.class);

    public void setMaindate(HighQuery maindate) {
        this.maindate = maindate;
    }

    public HighQuery getMaindate() {
        return maindate;
    }

    private HighQuery printno = new HighQuery(String.class);

    public void setPrintno(HighQuery printno) {
        this.printno = printno;
    }

    public HighQuery getPrintno() {
        return printno;
    }

    /**
     * printline is a Long while printno is a String, so line numbers are held as numbers and print
     * numbers as text.
     */
    private HighQuery printline = new HighQuery(Long.class);

    public void setPrintline(HighQuery printline) {
        this.printline = printline;
    }

    public HighQuery getPrintline() {
        return printline;
    }

    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    /**
     * Always returns 0, so any two queries compare as equal under this ordering.
     */
    public int compareTo(Object other) {
        return 0;
    }

    /**
     * Builds a new array on each call, so callers may change it without affecting later calls. The
     * order differs from the field declarations: optionid comes last. The list also names
     * eotstatus, processinstanceid and wf_status, which this class itself does not declare.
     */
    public String[] getAllProperties() {

        String[] all = { "goodsid", "lotid", "goodsqty", "requesteddeptid", "optiondate", "optioncontext", "qtydeptadv", "mainleaderadv", "result",
                "customername", "customeraddr", "customertel", "customercompany", "memo", "qtydeptmanid", "mainmanid", "inputmanid", "qtydeptdate",
                "maindate", "printno", "printline", "entryid", "eotstatus", "processinstanceid", "wf_status", "optionid", };
        return all;
    }

    /**
     * Always returns null, so no description text is provided for this query.
     */
    public String getDescription() {
        return null;
    }
}
