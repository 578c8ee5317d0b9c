/*
 * A retail member (insider) of table gpcs_insider: card number and card type, personal and
 * health data, the store that registered the member, points and money added, validity and status.
 * The columns are those MemberInfoQuery searches on; ids come from gpcs_insider_seq and relations are
 * @Transient, carried by their id columns.
 */
package com.meldavan.scm.retail.base.memberinfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "gpcs_insider")
public class MemberInfo extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument constructor that JPA needs to create instances when loading rows. It sets
	 * nothing itself, so every field here, including insiderid, starts as null.
	 */
	public MemberInfo() {
	}

	/**
	 * Ignores its EOTDefObj argument and only sets eotstatus to EOTConstant.EOTSTATUS_NULL. Apart
	 * from that, it leaves the same all-null fields as the no-argument constructor.
	 */
	public MemberInfo(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * insiderid is null on a new member and stays so until the provider assigns it when the entity
	 * is persisted, so read the id only after persisting.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_insider_seq")
	@SequenceGenerator(name = "gpcs_insider_seq", sequenceName = "gpcs_insider_seq")
	private Long insiderid;
	/**
	 * inscardtypeid is the stored link to the card type. The memberCardType field below is not
	 * stored, so this id is what a save keeps.
	 */
	private Long inscardtypeid;
	/**
	 * insidercardno, insidername and the other strings are saved as given. Nothing in this class
	 * trims, checks or normalises them.
	 */
	private String insidercardno;
	private String insidername;
	private String opcode;
	/**
	 * sex and the other Long codes, such as bloodtype, usestatus, cardtype and the illness fields,
	 * are wrappers that may be null. Unboxing a null one into a long throws NullPointerException.
	 */
	private Long sex;
	/**
	 * birthdate and the other Date fields are mutable objects returned by reference, so changing a
	 * returned Date changes this member.
	 */
	private Date birthdate;
	private String idcard;
	private String homephone;
	private String officephone;
	private String mobile;
	private String zipcode;
	private String mailaddress;
	private String emailaddress;
	private String rsacustomerno;
	/**
	 * placepointid is the stored link to the registering store. The placepointDtl field below is
	 * not persisted and does not follow changes to this id.
	 */
	private Long placepointid;
	private Long bloodtype;
	private Long elder;
	/**
	 * elder through aspiratoryill are separate Long columns, read and written independently. No
	 * method ties them together or to the free-text otherill.
	 */
	private Long chlld;
	private Long cardiopathy;
	private Long hypertension;
	private Long diabetes;
	private Long boneill;
	private Long highblood;
	private Long bloodill;
	private Long liverill;
	private Long stomacthicill;
	private Long womenfolkill;
	private Long niaoill;
	private Long aspiratoryill;
	private String otherill;
	private Long usestatus;
	private String memo;
	private Date credate;
	/**
	 * inputmanid is the stored id matching the non-persisted inputMan field below. Setting one
	 * does not set the other.
	 */
	private Long inputmanid;
	private Date invaliddate;
	/**
	 * integral, addintegral, addmoney, initintegral, initmoney, total and firstmoney are
	 * BigDecimal, and none is derived from another here. Use compareTo, or DoubleArith.compareTo
	 * with null as zero, because equals also compares scale: 10.0 and 10.00 differ under equals.
	 */
	private BigDecimal integral;
	private BigDecimal addintegral;
	private BigDecimal addmoney;
	private BigDecimal initintegral;
	private BigDecimal initmoney;
	private Long inscompanyid;
	private Long hospitalid;
	private String socialsno;
	private String insuranceno;
	private String insurancecard;
	private Long renewal;
	private Long medicard;
	private String relationpeople;
	private String city;
	private BigDecimal total;
	private Long expressflag;
	private Date lastupgdate;
	private BigDecimal firstmoney;
	private Long cardtype;
	private Date lunarbirthday;
	private Long dealmanid;
	/**
	 * provinceid, cityid and countryid are plain ids beside the free-text city field. Nothing here
	 * keeps city in step with cityid.
	 */
	private Long provinceid;
	private Long cityid;
	private Long countryid;
	private Date lastconsumdate;
	private Long lastresaid;
	private String reqservice;
	/**
	 * arrivetime is a Long, not a Date. It holds whatever number the caller stores, with no date
	 * conversion here.
	 */
	private Long arrivetime;
	private String medicitype;
	private String spendpattern;
	private String pointimprove;
	private String recmessagetype;
	private String concerninfo;
	/**
	 * memberCardType stays null after loading unless code sets it. Setting it does not change
	 * inscardtypeid, so set both when changing the card type.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "inscardtypeid")
	private MemberCardType memberCardType;
	/**
	 * placepointDtl, like memberCardType, is filled only by code and is never written back. The
	 * saved link is placepointid.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "placepointid")
	private PlacepointDtl placepointDtl;
	/**
	 * inputMan is filled only by code and is not saved. Keep inputmanid in step when setting it.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "inputmanid")
	private Employee inputMan;

	/**
	 * The accessors below read and write their field with no checks or copies. A null passed in is
	 * stored and returned as null.
	 */
	public Long getInsiderid() {
		return insiderid;
	}

	public void setInsiderid(Long insiderid) {
		this.insiderid = insiderid;
	}

	public Long getInscardtypeid() {
		return inscardtypeid;
	}

	public void setInscardtypeid(Long inscardtypeid) {
		this.inscardtypeid = inscardtypeid;
	}

	public String getInsidercardno() {
		return insidercardno;
	}

	public void setInsidercardno(String insidercardno) {
		this.insidercardno = insidercardno;
	}

	public String getInsidername() {
		return insidername;
	}

	public void setInsidername(String insidername) {
		this.insidername = insidername;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public Long getSex() {
		return sex;
	}

	public void setSex(Long sex) {
		this.sex = sex;
	}

	public Date getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getHomephone() {
		return homephone;
	}

	public void setHomephone(String homephone) {
		this.homephone = homephone;
	}

	public String getOfficephone() {
		return officephone;
	}

	public void setOfficephone(String officephone) {
		this.officephone = officephone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getMailaddress() {
		return mailaddress;
	}

	public void setMailaddress(String mailaddress) {
		this.mailaddress = mailaddress;
	}

	public String getEmailaddress() {
		return emailaddress;
	}

	public void setEmailaddress(String emailaddress) {
		this.emailaddress = emailaddress;
	}

	public String getRsacustomerno() {
		return rsacustomerno;
	}

	public void setRsacustomerno(String rsacustomerno) {
		this.rsacustomerno = rsacustomerno;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getBloodtype() {
		return bloodtype;
	}

	public void setBloodtype(Long bloodtype) {
		this.bloodtype = bloodtype;
	}

	public Long getElder() {
		return elder;
	}

	public void setElder(Long elder) {
		this.elder = elder;
	}

	public Long getChlld() {
		return chlld;
	}

	public void setChlld(Long chlld) {
		this.chlld = chlld;
	}

	public Long getCardiopathy() {
		return cardiopathy;
	}

	public void setCardiopathy(Long cardiopathy) {
		this.cardiopathy = cardiopathy;
	}

	public Long getHypertension() {
		return hypertension;
	}

	public void setHypertension(Long hypertension) {
		this.hypertension = hypertension;
	}

	public Long getDiabetes() {
		return diabetes;
	}

	public void setDiabetes(Long diabetes) {
		this.diabetes = diabetes;
	}

	public Long getBoneill() {
		return boneill;
	}

	public void setBoneill(Long boneill) {
		this.boneill = boneill;
	}

	public Long getHighblood() {
		return highblood;
	}

	public void setHighblood(Long highblood) {
		this.highblood = highblood;
	}

	public Long getBloodill() {
		return bloodill;
	}

	public void setBloodill(Long bloodill) {
		this.bloodill = bloodill;
	}

	public Long getLiverill() {
		return liverill;
	}

	public void setLiverill(Long liverill) {
		this.liverill = liverill;
	}

	public Long getStomacthicill() {
		return stomacthicill;
	}

	public void setStomacthicill(Long stomacthicill) {
		this.stomacthicill = stomacthicill;
	}

	public Long getWomenfolkill() {
		return womenfolkill;
	}

	public void setWomenfolkill(Long womenfolkill) {
		this.womenfolkill = womenfolkill;
	}

	public Long getNiaoill() {
		return niaoill;
	}

	public void setNiaoill(Long niaoill) {
		this.niaoill = niaoill;
	}

	public Long getAspiratoryill() {
		return aspiratoryill;
	}

	public void setAspiratoryill(Long aspiratoryill) {
		this.aspiratoryill = aspiratoryill;
	}

	public String getOtherill() {
		return otherill;
	}

	public void setOtherill(String otherill) {
		this.otherill = otherill;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	/**
	 * getIntegral may return null for a member whose points were never set.
	 * DoubleArith.compareTo(getIntegral(), need) counts that as zero, so null against 50 gives -1.
	 */
	public BigDecimal getIntegral() {
		return integral;
	}

	public void setIntegral(BigDecimal integral) {
		this.integral = integral;
	}

	public BigDecimal getAddintegral() {
		return addintegral;
	}

	public void setAddintegral(BigDecimal addintegral) {
		this.addintegral = addintegral;
	}

	public BigDecimal getAddmoney() {
		return addmoney;
	}

	public void setAddmoney(BigDecimal addmoney) {
		this.addmoney = addmoney;
	}

	public BigDecimal getInitintegral() {
		return initintegral;
	}

	public void setInitintegral(BigDecimal initintegral) {
		this.initintegral = initintegral;
	}

	public BigDecimal getInitmoney() {
		return initmoney;
	}

	public void setInitmoney(BigDecimal initmoney) {
		this.initmoney = initmoney;
	}

	public Long getInscompanyid() {
		return inscompanyid;
	}

	public void setInscompanyid(Long inscompanyid) {
		this.inscompanyid = inscompanyid;
	}

	public Long getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(Long hospitalid) {
		this.hospitalid = hospitalid;
	}

	public String getSocialsno() {
		return socialsno;
	}

	public void setSocialsno(String socialsno) {
		this.socialsno = socialsno;
	}

	public String getInsuranceno() {
		return insuranceno;
	}

	public void setInsuranceno(String insuranceno) {
		this.insuranceno = insuranceno;
	}

	public String getInsurancecard() {
		return insurancecard;
	}

	public void setInsurancecard(String insurancecard) {
		this.insurancecard = insurancecard;
	}

	public Long getRenewal() {
		return renewal;
	}

	public void setRenewal(Long renewal) {
		this.renewal = renewal;
	}

	public Long getMedicard() {
		return medicard;
	}

	public void setMedicard(Long medicard) {
		this.medicard = medicard;
	}

	public String getRelationpeople() {
		return relationpeople;
	}

	public void setRelationpeople(String relationpeople) {
		this.relationpeople = relationpeople;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public Long getExpressflag() {
		return expressflag;
	}

	public void setExpressflag(Long expressflag) {
		this.expressflag = expressflag;
	}

	public Date getLastupgdate() {
		return lastupgdate;
	}

	public void setLastupgdate(Date lastupgdate) {
		this.lastupgdate = lastupgdate;
	}

	public BigDecimal getFirstmoney() {
		return firstmoney;
	}

	public void setFirstmoney(BigDecimal firstmoney) {
		this.firstmoney = firstmoney;
	}

	public Long getCardtype() {
		return cardtype;
	}

	public void setCardtype(Long cardtype) {
		this.cardtype = cardtype;
	}

	public Date getLunarbirthday() {
		return lunarbirthday;
	}

	public void setLunarbirthday(Date lunarbirthday) {
		this.lunarbirthday = lunarbirthday;
	}

	public Long getDealmanid() {
		return dealmanid;
	}

	public void setDealmanid(Long dealmanid) {
		this.dealmanid = dealmanid;
	}

	public Long getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(Long provinceid) {
		this.provinceid = provinceid;
	}

	public Long getCityid() {
		return cityid;
	}

	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}

	public Long getCountryid() {
		return countryid;
	}

	public void setCountryid(Long countryid) {
		this.countryid = countryid;
	}

	public Date getLastconsumdate() {
		return lastconsumdate;
	}

	public void setLastconsumdate(Date lastconsumdate) {
		this.lastconsumdate = lastconsumdate;
	}

	public Long getLastresaid() {
		return lastresaid;
	}

	public void setLastresaid(Long lastresaid) {
		this.lastresaid = lastresaid;
	}

	public String getReqservice() {
		return reqservice;
	}

	public void setReqservice(String reqservice) {
		this.reqservice = reqservice;
	}

	public Long getArrivetime() {
		return arrivetime;
	}

	public void setArrivetime(Long arrivetime) {
		this.arrivetime = arrivetime;
	}

	public String getMedicitype() {
		return medicitype;
	}

	public void setMedicitype(String medicitype) {
		this.medicitype = medicitype;
	}

	public String getSpendpattern() {
		return spendpattern;
	}

	public void setSpendpattern(String spendpattern) {
		this.spendpattern = spendpattern;
	}

	public String getPointimprove() {
		return pointimprove;
	}

	public void setPointimprove(String pointimprove) {
		this.pointimprove = pointimprove;
	}

	public String getRecmessagetype() {
		return recmessagetype;
	}

	public void setRecmessagetype(String recmessagetype) {
		this.recmessagetype = recmessagetype;
	}

	public String getConcerninfo() {
		return concerninfo;
	}

	public void setConcerninfo(String concerninfo) {
		this.concerninfo = concerninfo;
	}

	/**
	 * The accessors for the three transient relations only move the reference. They neither load
	 * anything nor touch inscardtypeid, placepointid or inputmanid.
	 */
	public MemberCardType getMemberCardType() {
		return memberCardType;
	}

	public void setMemberCardType(MemberCardType memberCardType) {
		this.memberCardType = memberCardType;
	}

	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}

	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
}
