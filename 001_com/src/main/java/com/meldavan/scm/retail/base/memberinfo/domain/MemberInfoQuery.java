/*
 * Holds sixty-nine HighQuery objects, one per field name, each constructed with the Java class its
 * values take: thirty-two Long, twenty-four String, seven BigDecimal and six Date. Every object is
 * built by its field initializer when the query is created, so a new instance carries no null
 * fields until a setter stores one. The getters hand back the held objects themselves and the
 * setters replace them. getAllProperties lists the same sixty-nine field names.
 */
package com.meldavan.scm.retail.base.memberinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class MemberInfoQuery extends EOTEntity {
	/**
	 * Same constant that getSerialversionuid returns at the end of the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * insiderid is declared first, but it is the one name getAllProperties moves to the end; every
	 * other entry there follows this declaration order.
	 */
	private HighQuery insiderid = new HighQuery(Long.class);
	/**
	 * The class literal is the only argument each HighQuery constructor call receives. Apart from
	 * the field name, it is the only thing that differs between these initializers.
	 */
	private HighQuery inscardtypeid = new HighQuery(Long.class);
	/**
	 * insidercardno and insidername are String typed, unlike the Long-typed insiderid and
	 * inscardtypeid above them.
	 */
	private HighQuery insidercardno = new HighQuery(String.class);
	private HighQuery insidername = new HighQuery(String.class);
	private HighQuery opcode = new HighQuery(String.class);
	/**
	 * sex is built with Long.class, so its HighQuery is typed for a number, not text.
	 */
	private HighQuery sex = new HighQuery(Long.class);
	/**
	 * birthdate is the first of six Date-typed objects; the others are credate, invaliddate,
	 * lastupgdate, lunarbirthday and lastconsumdate.
	 */
	private HighQuery birthdate = new HighQuery(Date.class);
	private HighQuery idcard = new HighQuery(String.class);
	/**
	 * homephone, officephone, mobile and zipcode are all built with String.class.
	 */
	private HighQuery homephone = new HighQuery(String.class);
	private HighQuery officephone = new HighQuery(String.class);
	private HighQuery mobile = new HighQuery(String.class);
	private HighQuery zipcode = new HighQuery(String.class);
	private HighQuery mailaddress = new HighQuery(String.class);
	private HighQuery emailaddress = new HighQuery(String.class);
	private HighQuery rsacustomerno = new HighQuery(String.class);
	/**
	 * Long typed, like the other fields whose names end in id: inputmanid, inscompanyid,
	 * hospitalid, dealmanid, provinceid, cityid and countryid.
	 */
	private HighQuery placepointid = new HighQuery(Long.class);
	private HighQuery bloodtype = new HighQuery(Long.class);
	/**
	 * elder through aspiratoryill form a run of thirteen consecutive Long-typed objects.
	 */
	private HighQuery elder = new HighQuery(Long.class);
	private HighQuery chlld = new HighQuery(Long.class);
	private HighQuery cardiopathy = new HighQuery(Long.class);
	private HighQuery hypertension = new HighQuery(Long.class);
	private HighQuery diabetes = new HighQuery(Long.class);
	private HighQuery boneill = new HighQuery(Long.class);
	private HighQuery highblood = new HighQuery(Long.class);
	private HighQuery bloodill = new HighQuery(Long.class);
	private HighQuery liverill = new HighQuery(Long.class);
	private HighQuery stomacthicill = new HighQuery(Long.class);
	private HighQuery womenfolkill = new HighQuery(Long.class);
	private HighQuery niaoill = new HighQuery(Long.class);
	private HighQuery aspiratoryill = new HighQuery(Long.class);
	/**
	 * otherill ends that run and is built with String.class, unlike the thirteen fields before it.
	 */
	private HighQuery otherill = new HighQuery(String.class);
	/**
	 * usestatus is Long typed; memo, the next field, is String typed.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * credate and invaliddate are Date typed, with inputmanid, a Long, between them.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery invaliddate = new HighQuery(Date.class);
	/**
	 * integral, addintegral, addmoney, initintegral and initmoney are BigDecimal typed. total and
	 * firstmoney, further down, are the only other BigDecimal fields.
	 */
	private HighQuery integral = new HighQuery(BigDecimal.class);
	private HighQuery addintegral = new HighQuery(BigDecimal.class);
	private HighQuery addmoney = new HighQuery(BigDecimal.class);
	private HighQuery initintegral = new HighQuery(BigDecimal.class);
	private HighQuery initmoney = new HighQuery(BigDecimal.class);
	/**
	 * inscompanyid and hospitalid are Long, while socialsno, insuranceno and insurancecard after
	 * them are String.
	 */
	private HighQuery inscompanyid = new HighQuery(Long.class);
	private HighQuery hospitalid = new HighQuery(Long.class);
	private HighQuery socialsno = new HighQuery(String.class);
	private HighQuery insuranceno = new HighQuery(String.class);
	private HighQuery insurancecard = new HighQuery(String.class);
	/**
	 * renewal, medicard, expressflag and cardtype are Long typed, whereas insurancecard just above
	 * is String.
	 */
	private HighQuery renewal = new HighQuery(Long.class);
	private HighQuery medicard = new HighQuery(Long.class);
	private HighQuery relationpeople = new HighQuery(String.class);
	/**
	 * city is a String field separate from the Long-typed cityid declared later; each has its own
	 * HighQuery and its own getter and setter.
	 */
	private HighQuery city = new HighQuery(String.class);
	private HighQuery total = new HighQuery(BigDecimal.class);
	private HighQuery expressflag = new HighQuery(Long.class);
	private HighQuery lastupgdate = new HighQuery(Date.class);
	private HighQuery firstmoney = new HighQuery(BigDecimal.class);
	private HighQuery cardtype = new HighQuery(Long.class);
	/**
	 * lunarbirthday is Date typed like birthdate, and the two are held as separate objects.
	 */
	private HighQuery lunarbirthday = new HighQuery(Date.class);
	private HighQuery dealmanid = new HighQuery(Long.class);
	/**
	 * provinceid, cityid and countryid are three adjacent Long fields, each with its own getter
	 * and setter.
	 */
	private HighQuery provinceid = new HighQuery(Long.class);
	private HighQuery cityid = new HighQuery(Long.class);
	private HighQuery countryid = new HighQuery(Long.class);
	private HighQuery lastconsumdate = new HighQuery(Date.class);
	/**
	 * lastresaid is Long typed, while lastconsumdate just before it is a Date.
	 */
	private HighQuery lastresaid = new HighQuery(Long.class);
	private HighQuery reqservice = new HighQuery(String.class);
	/**
	 * arrivetime is built with Long.class, not Date.class.
	 */
	private HighQuery arrivetime = new HighQuery(Long.class);
	/**
	 * The last five fields, from medicitype to concerninfo, are all String typed.
	 */
	private HighQuery medicitype = new HighQuery(String.class);
	private HighQuery spendpattern = new HighQuery(String.class);
	private HighQuery pointimprove = new HighQuery(String.class);
	private HighQuery recmessagetype = new HighQuery(String.class);
	private HighQuery concerninfo = new HighQuery(String.class);

	/**
	 * Returns the HighQuery held in the field, not a copy, so any change made through the returned
	 * object is also seen by this query.
	 */
	public HighQuery getInsiderid() {
		return insiderid;
	}
	/**
	 * Replaces the held object. A null argument is stored as given, so the matching getter then
	 * returns null instead of the object built at construction.
	 */
	public void setInsiderid(HighQuery insiderid) {
		this.insiderid = insiderid;
	}
	/**
	 * Returns the Long-typed object. inscardtypeid and cardtype, declared much later, are separate
	 * fields with separate HighQuery objects.
	 */
	public HighQuery getInscardtypeid() {
		return inscardtypeid;
	}
	public void setInscardtypeid(HighQuery inscardtypeid) {
		this.inscardtypeid = inscardtypeid;
	}
	public HighQuery getInsidercardno() {
		return insidercardno;
	}
	public void setInsidercardno(HighQuery insidercardno) {
		this.insidercardno = insidercardno;
	}
	public HighQuery getInsidername() {
		return insidername;
	}
	public void setInsidername(HighQuery insidername) {
		this.insidername = insidername;
	}
	public HighQuery getOpcode() {
		return opcode;
	}
	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}
	public HighQuery getSex() {
		return sex;
	}
	public void setSex(HighQuery sex) {
		this.sex = sex;
	}
	public HighQuery getBirthdate() {
		return birthdate;
	}
	/**
	 * Nothing checks that the replacement was built with Date.class; any HighQuery is accepted.
	 */
	public void setBirthdate(HighQuery birthdate) {
		this.birthdate = birthdate;
	}
	public HighQuery getIdcard() {
		return idcard;
	}
	public void setIdcard(HighQuery idcard) {
		this.idcard = idcard;
	}
	public HighQuery getHomephone() {
		return homephone;
	}
	public void setHomephone(HighQuery homephone) {
		this.homephone = homephone;
	}
	public HighQuery getOfficephone() {
		return officephone;
	}
	public void setOfficephone(HighQuery officephone) {
		this.officephone = officephone;
	}
	public HighQuery getMobile() {
		return mobile;
	}
	public void setMobile(HighQuery mobile) {
		this.mobile = mobile;
	}
	public HighQuery getZipcode() {
		return zipcode;
	}
	public void setZipcode(HighQuery zipcode) {
		this.zipcode = zipcode;
	}
	public HighQuery getMailaddress() {
		return mailaddress;
	}
	public void setMailaddress(HighQuery mailaddress) {
		this.mailaddress = mailaddress;
	}
	public HighQuery getEmailaddress() {
		return emailaddress;
	}
	public void setEmailaddress(HighQuery emailaddress) {
		this.emailaddress = emailaddress;
	}
	public HighQuery getRsacustomerno() {
		return rsacustomerno;
	}
	public void setRsacustomerno(HighQuery rsacustomerno) {
		this.rsacustomerno = rsacustomerno;
	}
	public HighQuery getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getBloodtype() {
		return bloodtype;
	}
	public void setBloodtype(HighQuery bloodtype) {
		this.bloodtype = bloodtype;
	}
	public HighQuery getElder() {
		return elder;
	}
	public void setElder(HighQuery elder) {
		this.elder = elder;
	}
	/**
	 * Name kept as declared; getAllProperties lists it under the same spelling, chlld.
	 */
	public HighQuery getChlld() {
		return chlld;
	}
	public void setChlld(HighQuery chlld) {
		this.chlld = chlld;
	}
	public HighQuery getCardiopathy() {
		return cardiopathy;
	}
	public void setCardiopathy(HighQuery cardiopathy) {
		this.cardiopathy = cardiopathy;
	}
	public HighQuery getHypertension() {
		return hypertension;
	}
	public void setHypertension(HighQuery hypertension) {
		this.hypertension = hypertension;
	}
	public HighQuery getDiabetes() {
		return diabetes;
	}
	public void setDiabetes(HighQuery diabetes) {
		this.diabetes = diabetes;
	}
	public HighQuery getBoneill() {
		return boneill;
	}
	public void setBoneill(HighQuery boneill) {
		this.boneill = boneill;
	}
	public HighQuery getHighblood() {
		return highblood;
	}
	public void setHighblood(HighQuery highblood) {
		this.highblood = highblood;
	}
	public HighQuery getBloodill() {
		return bloodill;
	}
	public void setBloodill(HighQuery bloodill) {
		this.bloodill = bloodill;
	}
	public HighQuery getLiverill() {
		return liverill;
	}
	public void setLiverill(HighQuery liverill) {
		this.liverill = liverill;
	}
	public HighQuery getStomacthicill() {
		return stomacthicill;
	}
	public void setStomacthicill(HighQuery stomacthicill) {
		this.stomacthicill = stomacthicill;
	}
	public HighQuery getWomenfolkill() {
		return womenfolkill;
	}
	public void setWomenfolkill(HighQuery womenfolkill) {
		this.womenfolkill = womenfolkill;
	}
	/**
	 * Name used as declared; its object is one of the thirteen Long-typed fields from elder to
	 * aspiratoryill.
	 */
	public HighQuery getNiaoill() {
		return niaoill;
	}
	public void setNiaoill(HighQuery niaoill) {
		this.niaoill = niaoill;
	}
	public HighQuery getAspiratoryill() {
		return aspiratoryill;
	}
	public void setAspiratoryill(HighQuery aspiratoryill) {
		this.aspiratoryill = aspiratoryill;
	}
	/**
	 * Returns the String-typed otherill object, the only String field among its neighbours.
	 */
	public HighQuery getOtherill() {
		return otherill;
	}
	public void setOtherill(HighQuery otherill) {
		this.otherill = otherill;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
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
	public HighQuery getInvaliddate() {
		return invaliddate;
	}
	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}
	public HighQuery getIntegral() {
		return integral;
	}
	/**
	 * Accepts any HighQuery, whatever class it was built with; the BigDecimal class chosen at
	 * construction is not enforced here.
	 */
	public void setIntegral(HighQuery integral) {
		this.integral = integral;
	}
	public HighQuery getAddintegral() {
		return addintegral;
	}
	public void setAddintegral(HighQuery addintegral) {
		this.addintegral = addintegral;
	}
	public HighQuery getAddmoney() {
		return addmoney;
	}
	public void setAddmoney(HighQuery addmoney) {
		this.addmoney = addmoney;
	}
	public HighQuery getInitintegral() {
		return initintegral;
	}
	public void setInitintegral(HighQuery initintegral) {
		this.initintegral = initintegral;
	}
	public HighQuery getInitmoney() {
		return initmoney;
	}
	public void setInitmoney(HighQuery initmoney) {
		this.initmoney = initmoney;
	}
	public HighQuery getInscompanyid() {
		return inscompanyid;
	}
	public void setInscompanyid(HighQuery inscompanyid) {
		this.inscompanyid = inscompanyid;
	}
	public HighQuery getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(HighQuery hospitalid) {
		this.hospitalid = hospitalid;
	}
	public HighQuery getSocialsno() {
		return socialsno;
	}
	public void setSocialsno(HighQuery socialsno) {
		this.socialsno = socialsno;
	}
	public HighQuery getInsuranceno() {
		return insuranceno;
	}
	public void setInsuranceno(HighQuery insuranceno) {
		this.insuranceno = insuranceno;
	}
	public HighQuery getInsurancecard() {
		return insurancecard;
	}
	public void setInsurancecard(HighQuery insurancecard) {
		this.insurancecard = insurancecard;
	}
	public HighQuery getRenewal() {
		return renewal;
	}
	public void setRenewal(HighQuery renewal) {
		this.renewal = renewal;
	}
	public HighQuery getMedicard() {
		return medicard;
	}
	public void setMedicard(HighQuery medicard) {
		this.medicard = medicard;
	}
	public HighQuery getRelationpeople() {
		return relationpeople;
	}
	public void setRelationpeople(HighQuery relationpeople) {
		this.relationpeople = relationpeople;
	}
	/**
	 * Returns the String-typed city object, not the Long-typed one behind getCityid.
	 */
	public HighQuery getCity() {
		return city;
	}
	public void setCity(HighQuery city) {
		this.city = city;
	}
	/**
	 * Returns the BigDecimal-typed object for total, one of the seven BigDecimal fields.
	 */
	public HighQuery getTotal() {
		return total;
	}
	public void setTotal(HighQuery total) {
		this.total = total;
	}
	public HighQuery getExpressflag() {
		return expressflag;
	}
	public void setExpressflag(HighQuery expressflag) {
		this.expressflag = expressflag;
	}
	public HighQuery getLastupgdate() {
		return lastupgdate;
	}
	public void setLastupgdate(HighQuery lastupgdate) {
		this.lastupgdate = lastupgdate;
	}
	public HighQuery getFirstmoney() {
		return firstmoney;
	}
	public void setFirstmoney(HighQuery firstmoney) {
		this.firstmoney = firstmoney;
	}
	public HighQuery getCardtype() {
		return cardtype;
	}
	public void setCardtype(HighQuery cardtype) {
		this.cardtype = cardtype;
	}
	/**
	 * Returns the Date-typed lunarbirthday object, which is independent of the one behind
	 * getBirthdate.
	 */
	public HighQuery getLunarbirthday() {
		return lunarbirthday;
	}
	public void setLunarbirthday(HighQuery lunarbirthday) {
		this.lunarbirthday = lunarbirthday;
	}
	public HighQuery getDealmanid() {
		return dealmanid;
	}
	public void setDealmanid(HighQuery dealmanid) {
		this.dealmanid = dealmanid;
	}
	public HighQuery getProvinceid() {
		return provinceid;
	}
	public void setProvinceid(HighQuery provinceid) {
		this.provinceid = provinceid;
	}
	public HighQuery getCityid() {
		return cityid;
	}
	public void setCityid(HighQuery cityid) {
		this.cityid = cityid;
	}
	public HighQuery getCountryid() {
		return countryid;
	}
	public void setCountryid(HighQuery countryid) {
		this.countryid = countryid;
	}
	public HighQuery getLastconsumdate() {
		return lastconsumdate;
	}
	public void setLastconsumdate(HighQuery lastconsumdate) {
		this.lastconsumdate = lastconsumdate;
	}
	public HighQuery getLastresaid() {
		return lastresaid;
	}
	public void setLastresaid(HighQuery lastresaid) {
		this.lastresaid = lastresaid;
	}
	public HighQuery getReqservice() {
		return reqservice;
	}
	public void setReqservice(HighQuery reqservice) {
		this.reqservice = reqservice;
	}
	public HighQuery getArrivetime() {
		return arrivetime;
	}
	public void setArrivetime(HighQuery arrivetime) {
		this.arrivetime = arrivetime;
	}
	public HighQuery getMedicitype() {
		return medicitype;
	}
	public void setMedicitype(HighQuery medicitype) {
		this.medicitype = medicitype;
	}
	public HighQuery getSpendpattern() {
		return spendpattern;
	}
	public void setSpendpattern(HighQuery spendpattern) {
		this.spendpattern = spendpattern;
	}
	public HighQuery getPointimprove() {
		return pointimprove;
	}
	public void setPointimprove(HighQuery pointimprove) {
		this.pointimprove = pointimprove;
	}
	public HighQuery getRecmessagetype() {
		return recmessagetype;
	}
	public void setRecmessagetype(HighQuery recmessagetype) {
		this.recmessagetype = recmessagetype;
	}
	public HighQuery getConcerninfo() {
		return concerninfo;
	}
	/**
	 * Last setter; like the rest, it stores the given reference without validating it or copying
	 * it.
	 */
	public void setConcerninfo(HighQuery concerninfo) {
		this.concerninfo = concerninfo;
	}
	/**
	 * Static, so it can be read without an instance. It returns the same 1L that Java
	 * serialization reads from the serialVersionUID field.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Each entry is a field name whose getter is get plus the name with its first letter
	 * capitalised, for example chlld and getChlld. All sixty-nine fields appear once, in
	 * declaration order except insiderid, which comes last. A new field needs an entry here to be
	 * listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"inscardtypeid",
				"insidercardno",
				"insidername",
				"opcode",
				"sex",
				"birthdate",
				"idcard",
				"homephone",
				"officephone",
				"mobile",
				"zipcode",
				"mailaddress",
				"emailaddress",
				"rsacustomerno",
				"placepointid",
				"bloodtype",
				"elder",
				"chlld",
				"cardiopathy",
				"hypertension",
				"diabetes",
				"boneill",
				"highblood",
				"bloodill",
				"liverill",
				"stomacthicill",
				"womenfolkill",
				"niaoill",
				"aspiratoryill",
				"otherill",
				"usestatus",
				"memo",
				"credate",
				"inputmanid",
				"invaliddate",
				"integral",
				"addintegral",
				"addmoney",
				"initintegral",
				"initmoney",
				"inscompanyid",
				"hospitalid",
				"socialsno",
				"insuranceno",
				"insurancecard",
				"renewal",
				"medicard",
				"relationpeople",
				"city",
				"total",
				"expressflag",
				"lastupgdate",
				"firstmoney",
				"cardtype",
				"lunarbirthday",
				"dealmanid",
				"provinceid",
				"cityid",
				"countryid",
				"lastconsumdate",
				"lastresaid",
				"reqservice",
				"arrivetime",
				"medicitype",
				"spendpattern",
				"pointimprove",
				"recmessagetype",
				"concerninfo",
				"insiderid"};
	}
	
	public String getDescription() {
		return null;
	}
	
	
}
