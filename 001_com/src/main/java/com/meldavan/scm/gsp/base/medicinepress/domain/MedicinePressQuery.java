/*
 * Holds one HighQuery criterion for each searchable MedicinePress header field: the key, company,
 * input employee, creation and expiry dates, executing employee and execution date. Each criterion
 * is built with the Java type of its values. The three id criteria also carry a dotted path
 * (company.companyid, inputMan.employeeId, exeMan.employeeId) that matches entries in
 * MedicinePress.getAllProperties. getAllProperties lists the seven field names in declaration
 * order.
 */
package com.meldavan.scm.gsp.base.medicinepress.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class MedicinePressQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Without a path argument a criterion is named only by its field. presssaid, credate,
     * invaliddate and exedate share their names with MedicinePress fields.
     */
    private com.meldavan.platform.gui.query.domain.HighQuery presssaid =new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
    /**
     * Here the path differs from the field name: companyid is matched against company.companyid,
     * not the header's plain companyid column.
     */
    private com.meldavan.platform.gui.query.domain.HighQuery companyid =new com.meldavan.platform.gui.query.domain.HighQuery(Long.class,"company.companyid");
    private com.meldavan.platform.gui.query.domain.HighQuery inputmanid =new com.meldavan.platform.gui.query.domain.HighQuery(Long.class,"inputMan.employeeId");
    private com.meldavan.platform.gui.query.domain.HighQuery credate =new com.meldavan.platform.gui.query.domain.HighQuery(Date.class);
    private com.meldavan.platform.gui.query.domain.HighQuery invaliddate =new com.meldavan.platform.gui.query.domain.HighQuery(Date.class);
    private com.meldavan.platform.gui.query.domain.HighQuery exemanid =new com.meldavan.platform.gui.query.domain.HighQuery(Long.class,"exeMan.employeeId");
    private com.meldavan.platform.gui.query.domain.HighQuery exedate =new com.meldavan.platform.gui.query.domain.HighQuery(Date.class);
	
	
    /**
     * Every pair compares as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }
    @Override
    public String[] getAllProperties() {
        return new String[] {"presssaid","companyid","inputmanid","credate","invaliddate","exemanid","exedate"};
    }
	/**
	 * Each setter replaces a whole criterion; passing null drops its preset type and path.
	 */
	public com.meldavan.platform.gui.query.domain.HighQuery getPresssaid() {
        return presssaid;
    }
    public void setPresssaid(com.meldavan.platform.gui.query.domain.HighQuery presssaid) {
        this.presssaid = presssaid;
    }
	public com.meldavan.platform.gui.query.domain.HighQuery getCompanyid() {
        return companyid;
    }
    public void setCompanyid(com.meldavan.platform.gui.query.domain.HighQuery companyid) {
        this.companyid = companyid;
    }
	public com.meldavan.platform.gui.query.domain.HighQuery getInputmanid() {
        return inputmanid;
    }
    public void setInputmanid(com.meldavan.platform.gui.query.domain.HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
	public com.meldavan.platform.gui.query.domain.HighQuery getCredate() {
        return credate;
    }
    public void setCredate(com.meldavan.platform.gui.query.domain.HighQuery credate) {
        this.credate = credate;
    }
	public com.meldavan.platform.gui.query.domain.HighQuery getInvaliddate() {
        return invaliddate;
    }
    public void setInvaliddate(com.meldavan.platform.gui.query.domain.HighQuery invaliddate) {
        this.invaliddate = invaliddate;
    }
	public com.meldavan.platform.gui.query.domain.HighQuery getExemanid() {
        return exemanid;
    }
    public void setExemanid(com.meldavan.platform.gui.query.domain.HighQuery exemanid) {
        this.exemanid = exemanid;
    }
	public com.meldavan.platform.gui.query.domain.HighQuery getExedate() {
        return exedate;
    }
    public void setExedate(com.meldavan.platform.gui.query.domain.HighQuery exedate) {
        this.exedate = exedate;
    }
	
	/**
	 * Always null.
	 */
	public String getDescription() {
        return null;
    }
}
