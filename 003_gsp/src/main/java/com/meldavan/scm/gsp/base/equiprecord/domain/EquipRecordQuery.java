/*
 * Holds one HighQuery condition per equipment-record column so that a query form can collect
 * search criteria for equipment records. Each field starts as a new HighQuery built with its
 * column's Java type: Long for ids, status and counts, String for text, and Date for dates. A few
 * fields also carry a dotted path to an employee id. The getters and setters expose these holders
 * one by one, and getAllProperties names the subset listed for querying. EquipRecordView hands a
 * new instance to EquipRecordQueryForm.
 */
package com.meldavan.scm.gsp.base.equiprecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EquipRecordQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Every condition is created when the object is built, so none of these fields is null unless
	 * a setter later stores null. The class argument records the value type of the column.
	 */
	private HighQuery equipmentid = new HighQuery(Long.class);
	private HighQuery equipmentopcode = new HighQuery(String.class);
	private HighQuery equipmentname = new HighQuery(String.class);
	private HighQuery equipmentno = new HighQuery(String.class);
	private HighQuery factoryname = new HighQuery(String.class);
	/**
	 * The date columns, from proddate through nextcheckdate, are typed java.util.Date, while
	 * aheadwarndays, a day count, is typed Long like the ids.
	 */
	private HighQuery proddate = new HighQuery(Date.class);
	private HighQuery purchasedate = new HighQuery(Date.class);
	/**
	 * This field and the other employee references pass a second argument, here the dotted path
	 * purchaseMan.employeeId, alongside the Long type. The condition therefore carries a path into
	 * the related purchaseMan object as well as its value type.
	 */
	private HighQuery purchasemanid = new HighQuery(Long.class,"purchaseMan.employeeId");
	private HighQuery phone = new HighQuery(String.class);
	private HighQuery managemanid = new HighQuery(Long.class,"manageMan.employeeId");
	private HighQuery departid = new HighQuery(Long.class);
	private HighQuery usedate = new HighQuery(Date.class);
	private HighQuery information = new HighQuery(String.class);
	private HighQuery accessory = new HighQuery(String.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery filegroupid = new HighQuery(Long.class);
	private HighQuery invaliddate = new HighQuery(Date.class);
	private HighQuery checkcompany = new HighQuery(String.class);
	private HighQuery checkno = new HighQuery(String.class);
	private HighQuery nextcheckdate = new HighQuery(Date.class);
	private HighQuery aheadwarndays = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class);
	private HighQuery serialnumber = new HighQuery(String.class);
	private HighQuery location = new HighQuery(String.class);
	
	
	
	public HighQuery getEquipmentid() {
		return equipmentid;
	}
	/**
	 * Setters replace the whole holder, so a caller that installs a new HighQuery discards any
	 * condition already entered on the old one.
	 */
	public void setEquipmentid(HighQuery equipmentid) {
		this.equipmentid = equipmentid;
	}
	public HighQuery getEquipmentopcode() {
		return equipmentopcode;
	}
	public void setEquipmentopcode(HighQuery equipmentopcode) {
		this.equipmentopcode = equipmentopcode;
	}
	public HighQuery getEquipmentname() {
		return equipmentname;
	}
	public void setEquipmentname(HighQuery equipmentname) {
		this.equipmentname = equipmentname;
	}
	public HighQuery getEquipmentno() {
		return equipmentno;
	}
	public void setEquipmentno(HighQuery equipmentno) {
		this.equipmentno = equipmentno;
	}
	public HighQuery getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}
	public HighQuery getProddate() {
		return proddate;
	}
	public void setProddate(HighQuery proddate) {
		this.proddate = proddate;
	}
	public HighQuery getPurchasedate() {
		return purchasedate;
	}
	public void setPurchasedate(HighQuery purchasedate) {
		this.purchasedate = purchasedate;
	}
	public HighQuery getPurchasemanid() {
		return purchasemanid;
	}
	public void setPurchasemanid(HighQuery purchasemanid) {
		this.purchasemanid = purchasemanid;
	}
	public HighQuery getPhone() {
		return phone;
	}
	public void setPhone(HighQuery phone) {
		this.phone = phone;
	}
	public HighQuery getManagemanid() {
		return managemanid;
	}
	public void setManagemanid(HighQuery managemanid) {
		this.managemanid = managemanid;
	}
	public HighQuery getDepartid() {
		return departid;
	}
	public void setDepartid(HighQuery departid) {
		this.departid = departid;
	}
	public HighQuery getUsedate() {
		return usedate;
	}
	public void setUsedate(HighQuery usedate) {
		this.usedate = usedate;
	}
	public HighQuery getInformation() {
		return information;
	}
	public void setInformation(HighQuery information) {
		this.information = information;
	}
	public HighQuery getAccessory() {
		return accessory;
	}
	public void setAccessory(HighQuery accessory) {
		this.accessory = accessory;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getFilegroupid() {
		return filegroupid;
	}
	public void setFilegroupid(HighQuery filegroupid) {
		this.filegroupid = filegroupid;
	}
	public HighQuery getInvaliddate() {
		return invaliddate;
	}
	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}
	public HighQuery getCheckcompany() {
		return checkcompany;
	}
	public void setCheckcompany(HighQuery checkcompany) {
		this.checkcompany = checkcompany;
	}
	public HighQuery getCheckno() {
		return checkno;
	}
	public void setCheckno(HighQuery checkno) {
		this.checkno = checkno;
	}
	public HighQuery getNextcheckdate() {
		return nextcheckdate;
	}
	public void setNextcheckdate(HighQuery nextcheckdate) {
		this.nextcheckdate = nextcheckdate;
	}
	public HighQuery getAheadwarndays() {
		return aheadwarndays;
	}
	public void setAheadwarndays(HighQuery aheadwarndays) {
		this.aheadwarndays = aheadwarndays;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getSerialnumber() {
		return serialnumber;
	}
	public void setSerialnumber(HighQuery serialnumber) {
		this.serialnumber = serialnumber;
	}
	public HighQuery getLocation() {
		return location;
	}
	public void setLocation(HighQuery location) {
		this.location = location;
	}
	/**
	 * Returns 0 for any argument, so no two query objects are ever ordered apart by this method.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Lists eleven of the twenty-seven condition fields by their lower-case field names, with
	 * equipmentid last. Fields such as phone, memo, location, serialnumber and the purchase and
	 * check dates are not among them. A new array is built on every call, so a caller may change
	 * the returned one without affecting later calls.
	 */
	public String[] getAllProperties() {
		String[] propertyNames = { "equipmentopcode","equipmentname","equipmentno","purchasemanid","managemanid","departid","usedate",
				"usestatus","credate","inputmanid",
				"equipmentid" };
		return propertyNames;
	}
	public String getDescription() {
		return null;
	}


}
