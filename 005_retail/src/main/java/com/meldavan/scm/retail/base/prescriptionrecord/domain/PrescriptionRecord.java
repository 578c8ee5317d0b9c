/*
 * Maps one row of GRESA_PRESCRIPTIONDTLV as a JPA entity. Each row is one goods line of a
 * prescription, and it carries the prescription header, patient, staff names and goods, quantity
 * and price columns side by side. Every column is a plain field with a getter and setter and no
 * logic between them, so values are stored and read exactly as set. Beyond the mappings, the class
 * answers EOTEntity's hooks: it names its properties, reports no child entity types and treats all
 * instances as equal in comparison.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 处方汇总信息
 */
@Entity
@Table(name="GRESA_PRESCRIPTIONDTLV")
public class PrescriptionRecord extends EOTEntity {
	/**
	 * Kept fixed so that serialized instances stay readable after the class is edited; changing it
	 * makes Java deserialization reject earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn through the generator named GRESA_PRESCRIPTIONDTLV_seq, which maps to the
	 * database sequence of the same name; the generator attribute must match the SequenceGenerator
	 * name exactly or the mapping cannot resolve it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_PRESCRIPTIONDTLV_seq")
	@SequenceGenerator(name = "GRESA_PRESCRIPTIONDTLV_seq", sequenceName = "GRESA_PRESCRIPTIONDTLV_seq")
	private Long prescriptiondtlid;

	public Long getPrescriptiondtlid() {
		return prescriptiondtlid;
	}

	public void setPrescriptiondtlid(Long prescriptiondtlid) {
		this.prescriptiondtlid = prescriptiondtlid;
	}

	/**
	 * No-argument constructor that JPA uses to instantiate rows when loading; every field declared
	 * in this class starts null.
	 */
	public PrescriptionRecord() {
	}

	/**
	 * Sets the platform status to EOTConstant.EOTSTATUS_NULL; the definition object is not read,
	 * so all columns declared here still start null.
	 */
	public PrescriptionRecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 处方单id
	 */
	@javax.persistence.Column(name = "PRESCRIPTIONID")
	private Long prescriptionid;

	public void setPrescriptionid(Long prescriptionid) {
		this.prescriptionid = prescriptionid;
	}

	public Long getPrescriptionid() {
		return prescriptionid;
	}

	/**
	 * 柜台名称
	 */
	@javax.persistence.Column(name = "PLACEPOINTNAME")
	private String placepointname;

	public void setPlacepointname(String placepointname) {
		this.placepointname = placepointname;
	}

	public String getPlacepointname() {
		return placepointname;
	}

	/**
	 * 柜台id
	 */
	@javax.persistence.Column(name = "PLACEPOINTID")
	private Long placepointid;

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	/**
	 * 处方开具时间
	 */
	@javax.persistence.Column(name = "CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	/**
	 * 姓名
	 */
	@javax.persistence.Column(name = "PATIENT")
	private String patient;

	public void setPatient(String patient) {
		this.patient = patient;
	}

	public String getPatient() {
		return patient;
	}

	/**
	 * 电话
	 */
	@javax.persistence.Column(name = "PHONE")
	private String phone;

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * 年龄
	 */
	@javax.persistence.Column(name = "AGE")
	private Long age;

	public void setAge(Long age) {
		this.age = age;
	}

	public Long getAge() {
		return age;
	}

	/**
	 * 证件号码
	 */
	@javax.persistence.Column(name = "IDCODE")
	private String idcode;

	public void setIdcode(String idcode) {
		this.idcode = idcode;
	}

	public String getIdcode() {
		return idcode;
	}

	/**
	 * 审方人ID
	 */
	@javax.persistence.Column(name = "SHENFANGMANID")
	private Long shenfangmanid;

	public void setShenfangmanid(Long shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}

	public Long getShenfangmanid() {
		return shenfangmanid;
	}

	/**
	 * 审核人姓名
	 */
	@javax.persistence.Column(name = "APPMANNAME")
	private String appmanname;

	public void setAppmanname(String appmanname) {
		this.appmanname = appmanname;
	}

	public String getAppmanname() {
		return appmanname;
	}

	/**
	 * 开单人姓名
	 */
	@javax.persistence.Column(name = "MAKEMANNAME")
	private String makemanname;

	public void setMakemanname(String makemanname) {
		this.makemanname = makemanname;
	}

	public String getMakemanname() {
		return makemanname;
	}

	/**
	 * 复核人姓名
	 */
	@javax.persistence.Column(name = "CHECKMANNAME")
	private String checkmanname;

	public void setCheckmanname(String checkmanname) {
		this.checkmanname = checkmanname;
	}

	public String getCheckmanname() {
		return checkmanname;
	}

	/**
	 * 商品编码
	 */
	@javax.persistence.Column(name = "GOODSID")
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	/**
	 * 商品名称
	 */
	@javax.persistence.Column(name = "GOODSNAME")
	private String goodsname;

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	/**
	 * 商品规格
	 */
	@javax.persistence.Column(name = "GOODSTYPE")
	private String goodstype;

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	/**
	 * 生产厂家
	 */
	@javax.persistence.Column(name = "FACTORYNAME")
	private String factoryname;

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactoryname() {
		return factoryname;
	}

	/**
	 * 商品使用数量
	 */
	@javax.persistence.Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	/**
	 * 商品售价
	 */
	@javax.persistence.Column(name = "PRICE")
	private BigDecimal price;

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * 商品金额
	 */
	@javax.persistence.Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	/**
	 * Stores the amount exactly as given; nothing in this class derives it from goodsqty and
	 * price, so a caller who changes either value must also set this one if the three are to
	 * agree, for example 2 at 3.50 with 7.00.
	 */
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	/**
	 * 用法用量
	 */
	@javax.persistence.Column(name = "YFYL")
	private String yfyl;

	public void setYfyl(String yfyl) {
		this.yfyl = yfyl;
	}

	public String getYfyl() {
		return yfyl;
	}

	/**
	 * Mapped to column XSHY as free text, with no length or content check applied here.
	 */
	@javax.persistence.Column(name = "XSHY")
	private String xshy;

	public void setXshy(String xshy) {
		this.xshy = xshy;
	}

	public String getXshy() {
		return xshy;
	}

	/**
	 * 医生id
	 */
	@javax.persistence.Column(name = "doctorid")
	private Long doctorid;

	public Long getDoctorid() {
		return doctorid;
	}

	public void setDoctorid(Long doctorid) {
		this.doctorid = doctorid;
	}

	/**
	 * 医生名
	 */
	@javax.persistence.Column(name = "doctor")
	private String doctor;

	public String getDoctor() {
		return doctor;
	}

	public void setDoctor(String doctor) {
		this.doctor = doctor;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Builds a new empty array on each call, so the record declares no child entity types and any
	 * caller looping over the result does nothing.
	 */
	public String[] getChildsID() {

		String[] classArr = new String[]{};

		return classArr;
	}

	/**
	 * Returns 0 for any argument, so every record compares equal to every other; a stable sort
	 * therefore keeps the incoming order, and a sorted set would keep only one record.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists 24 property names for the platform, and each entry matches a field declared in this
	 * class, including the underscore in total_line; renaming a field means updating this array to
	 * match.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[]{"prescriptionid","placepointname","placepointid","credate","patient","phone","age","idcode","shenfangmanid","appmanname","makemanname","checkmanname","goodsid","goodsname","goodstype","factoryname","goodsqty","price","total_line","yfyl","xshy","prescriptiondtlid","doctorid","doctor"};

	}

	/**
	 * Also holds 24 entries, but in place of goodsid it lists the dotted paths goods.goodsid,
	 * goods.goodsname and goods.opcode, and it leaves out doctorid and doctor.
	 */
	public String[] getllPropertiesNew(){

		return new String[]{"prescriptionid","placepointname","placepointid","credate","patient","phone","age","idcode","shenfangmanid","appmanname","makemanname","checkmanname","goods.goodsid","goods.goodsname","goods.opcode","goodsname","goodstype","factoryname","goodsqty","price","total_line","yfyl","xshy","prescriptiondtlid"};
	}

	public String getDescription() {
		return null;
	}
}
