/*
 * Holds one HighQuery criterion per PrescriptionRecord column, for building advanced searches over
 * the same prescription lines. Each field is created with the Java type of the matching entity
 * property: Long for the ids and age, String for text, Date for credate, and BigDecimal for
 * quantity, price and amount. The class carries no JPA mapping and is not persisted itself. It
 * only passes criteria through its getters and setters and lists its property names.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 处方汇总信息高级查询
 */

public class PrescriptionRecordQuery extends EOTEntity {
	/**
	 * Fixed so that serialized query objects stay compatible across edits to this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion starts as a fresh HighQuery rather than null, so its getter returns an
	 * object until a setter replaces it; passing null to a setter removes that guarantee.
	 */
	private HighQuery prescriptiondtlid = new HighQuery(Long.class);

	public void setPrescriptiondtlid(HighQuery prescriptiondtlid) {
		this.prescriptiondtlid = prescriptiondtlid;
	}

	public HighQuery getPrescriptiondtlid() {
		return prescriptiondtlid;
	}

	private HighQuery prescriptionid = new HighQuery(Long.class);

	public void setPrescriptionid(HighQuery prescriptionid) {
		this.prescriptionid = prescriptionid;
	}

	public HighQuery getPrescriptionid() {
		return prescriptionid;
	}

	private HighQuery placepointname = new HighQuery(String.class);

	public void setPlacepointname(HighQuery placepointname) {
		this.placepointname = placepointname;
	}

	public HighQuery getPlacepointname() {
		return placepointname;
	}

	private HighQuery placepointid = new HighQuery(Long.class);

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	/**
	 * Typed with Date.class to match the credate field of PrescriptionRecord; keep each
	 * criterion's type aligned with the entity field when either side changes.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery patient = new HighQuery(String.class);

	public void setPatient(HighQuery patient) {
		this.patient = patient;
	}

	public HighQuery getPatient() {
		return patient;
	}

	private HighQuery phone = new HighQuery(String.class);

	public void setPhone(HighQuery phone) {
		this.phone = phone;
	}

	public HighQuery getPhone() {
		return phone;
	}

	private HighQuery age = new HighQuery(Long.class);

	public void setAge(HighQuery age) {
		this.age = age;
	}

	public HighQuery getAge() {
		return age;
	}

	private HighQuery idcode = new HighQuery(String.class);

	public void setIdcode(HighQuery idcode) {
		this.idcode = idcode;
	}

	public HighQuery getIdcode() {
		return idcode;
	}

	private HighQuery shenfangmanid = new HighQuery(Long.class);

	public void setShenfangmanid(HighQuery shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}

	public HighQuery getShenfangmanid() {
		return shenfangmanid;
	}

	private HighQuery appmanname = new HighQuery(String.class);

	public void setAppmanname(HighQuery appmanname) {
		this.appmanname = appmanname;
	}

	public HighQuery getAppmanname() {
		return appmanname;
	}

	private HighQuery makemanname = new HighQuery(String.class);

	public void setMakemanname(HighQuery makemanname) {
		this.makemanname = makemanname;
	}

	public HighQuery getMakemanname() {
		return makemanname;
	}

	private HighQuery checkmanname = new HighQuery(String.class);

	public void setCheckmanname(HighQuery checkmanname) {
		this.checkmanname = checkmanname;
	}

	public HighQuery getCheckmanname() {
		return checkmanname;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	private HighQuery goodsname = new HighQuery(String.class);

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	private HighQuery goodstype = new HighQuery(String.class);

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	private HighQuery factoryname = new HighQuery(String.class);

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	/**
	 * goodsqty, price and total_line use BigDecimal.class, the same type the entity declares for
	 * these columns, rather than a floating-point type.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	private HighQuery price = new HighQuery(BigDecimal.class);

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public HighQuery getPrice() {
		return price;
	}

	private HighQuery total_line = new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	private HighQuery yfyl = new HighQuery(String.class);

	public void setYfyl(HighQuery yfyl) {
		this.yfyl = yfyl;
	}

	public HighQuery getYfyl() {
		return yfyl;
	}

	private HighQuery xshy = new HighQuery(String.class);

	public void setXshy(HighQuery xshy) {
		this.xshy = xshy;
	}

	public HighQuery getXshy() {
		return xshy;
	}

	/**
	 * doctorid and doctor are declared together here, not each beside its own accessors as the
	 * other criteria are; they still follow the entity's types, Long and String.
	 */
	private HighQuery doctorid = new HighQuery(Long.class);
	private HighQuery doctor= new HighQuery(String.class);

	public HighQuery getDoctorid() {
		return doctorid;
	}

	public void setDoctorid(HighQuery doctorid) {
		this.doctorid = doctorid;
	}

	public HighQuery getDoctor() {
		return doctor;
	}

	public void setDoctor(HighQuery doctor) {
		this.doctor = doctor;
	}

	/**
	 * Returns 0 for any argument, so all query objects compare equal to one another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names the same 24 properties as PrescriptionRecord.getAllProperties, but lists doctor before
	 * doctorid; each entry matches a criterion field declared in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"prescriptionid","placepointname","placepointid","credate","patient","phone","age","idcode","shenfangmanid","appmanname","makemanname","checkmanname","goodsid","goodsname","goodstype","factoryname","goodsqty","price","total_line","yfyl","xshy","prescriptiondtlid","doctor","doctorid"};
	}

	public String getDescription() {
		return null;
	}
}
