/*
 * Holds search criteria for Pharmacist records, one HighQuery per filterable property, each
 * created with the Java type of the value it compares (Long, String or java.util.Date). Criteria
 * that belong to a related object also carry a dotted path into the entity, such as
 * employee.employeeName, while the rest carry none. Every criterion starts as its own non-null
 * HighQuery and can be swapped through its setter. getAllProperties lists only three of them.
 */
package com.meldavan.scm.retail.base.pharmacist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * A PharmacistQuery class.
 * 
 */
public class PharmacistQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key criterion has no path argument, like the other criteria on the pharmacist's own
	 * properties.
	 */
	private HighQuery pharmacistid = new HighQuery(java.lang.Long.class);
	
	public HighQuery getPharmacistid() {
		return this.pharmacistid;
	}
	
	public void setPharmacistid(HighQuery pharmacistid) {
		this.pharmacistid = pharmacistid;
	}

    /**
     * a simple constructor of PharmacistQuery
     */
    public PharmacistQuery(){
    }

	/**
	 * Bound to employee.employeeId, the id read through the Employee reference, rather than the
	 * entity's flat employeeid column.
	 */
	private HighQuery employeeid = new HighQuery(java.lang.Long.class, "employee.employeeId");

	public HighQuery getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(HighQuery employeeid) {
        this.employeeid = employeeid;
    }
	/**
	 * The opcode and name criteria also reach into Employee, so they compare the employee's values
	 * rather than properties of the pharmacist itself.
	 */
	private HighQuery opcode = new HighQuery(java.lang.String.class, "employee.opcode");

	public HighQuery getOpcode() {
        return opcode;
    }

    public void setOpcode(HighQuery opcode) {
        this.opcode = opcode;
    }
	private HighQuery employeename = new HighQuery(java.lang.String.class, "employee.employeeName");

	public HighQuery getEmployeename() {
        return employeename;
    }

    public void setEmployeename(HighQuery employeename) {
        this.employeename = employeename;
    }
	private HighQuery sex = new HighQuery(java.lang.String.class);

	public HighQuery getSex() {
        return sex;
    }

    public void setSex(HighQuery sex) {
        this.sex = sex;
    }
	/**
	 * Date-typed, as are approvedate, signdate, credate and modifydate below.
	 */
	private HighQuery birthdate = new HighQuery(java.util.Date.class);

	public HighQuery getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(HighQuery birthdate) {
        this.birthdate = birthdate;
    }
	private HighQuery address = new HighQuery(java.lang.String.class);

	public HighQuery getAddress() {
        return address;
    }

    public void setAddress(HighQuery address) {
        this.address = address;
    }
	/**
	 * Typed Long like usestatus, unlike the String criteria around it.
	 */
	private HighQuery edulevel = new HighQuery(java.lang.Long.class);

	public HighQuery getEdulevel() {
        return edulevel;
    }

    public void setEdulevel(HighQuery edulevel) {
        this.edulevel = edulevel;
    }
	private HighQuery specialty = new HighQuery(java.lang.String.class);

	public HighQuery getSpecialty() {
        return specialty;
    }

    public void setSpecialty(HighQuery specialty) {
        this.specialty = specialty;
    }
	private HighQuery jobedu = new HighQuery(java.lang.String.class);

	public HighQuery getJobedu() {
        return jobedu;
    }

    public void setJobedu(HighQuery jobedu) {
        this.jobedu = jobedu;
    }
	private HighQuery certifino = new HighQuery(java.lang.String.class);

	public HighQuery getCertifino() {
        return certifino;
    }

    public void setCertifino(HighQuery certifino) {
        this.certifino = certifino;
    }
	private HighQuery approvedate = new HighQuery(java.util.Date.class);

	public HighQuery getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(HighQuery approvedate) {
        this.approvedate = approvedate;
    }
	private HighQuery signdept = new HighQuery(java.lang.String.class);

	public HighQuery getSigndept() {
        return signdept;
    }

    public void setSigndept(HighQuery signdept) {
        this.signdept = signdept;
    }
	private HighQuery signdate = new HighQuery(java.util.Date.class);

	public HighQuery getSigndate() {
        return signdate;
    }

    public void setSigndate(HighQuery signdate) {
        this.signdate = signdate;
    }
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);

	public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }
	/**
	 * Uses dept.companyid because Pharmacist's deptid column joins Dept on companyid.
	 */
	private HighQuery deptid = new HighQuery(java.lang.Long.class, "dept.companyid");

	public HighQuery getDeptid() {
        return deptid;
    }

    public void setDeptid(HighQuery deptid) {
        this.deptid = deptid;
    }
	/**
	 * Bound to entry.entryid, with Entry reached through the reference joined on the entryid
	 * column.
	 */
	private HighQuery entryid = new HighQuery(java.lang.Long.class, "entry.entryid");

	public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }
	/**
	 * inputmanid and modifymanid both reach an Employee, through inputMan and modifyMan
	 * respectively. Each therefore filters by the employeeId of a different reference.
	 */
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class, "inputMan.employeeId");

	public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
	private HighQuery credate = new HighQuery(java.util.Date.class);

	public HighQuery getCredate() {
        return credate;
    }

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
	private HighQuery modifymanid = new HighQuery(java.lang.Long.class, "modifyMan.employeeId");

	public HighQuery getModifymanid() {
        return modifymanid;
    }

    public void setModifymanid(HighQuery modifymanid) {
        this.modifymanid = modifymanid;
    }
	private HighQuery modifydate = new HighQuery(java.util.Date.class);

	public HighQuery getModifydate() {
        return modifydate;
    }

    public void setModifydate(HighQuery modifydate) {
        this.modifydate = modifydate;
    }
	private HighQuery memo = new HighQuery(java.lang.String.class);

	public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Lists the criteria's own property names, not entity paths. Only employeeid, employeename
        // and certifino appear, in that order, even though many more criteria are declared.
        return new String[]{
                 "employeeid"
                 , "employeename"
                 , "certifino"
                 };
    }

    public String getDescription() {
        return null;
    }

}
