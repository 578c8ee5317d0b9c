/*
 * Holds one search criterion per column of an online treatment record, each a HighQuery built with
 * that column's Java class (Long, String, Date or BigDecimal). Every field starts with its own
 * HighQuery, so a getter returns a non-null criterion unless a setter was given null.
 * getAllProperties gives the framework the property names as strings, and getDescription and
 * compareTo return fixed values.
 */
package com.meldavan.scm.retail.base.onlinetreat.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity so an instance can be passed where the query forms expect an entity, as
 * OnlineTreatView does with OnlineTreatQueryForm.
 */
public class OnlineTreatQuery  extends EOTEntity{
	private static final long serialVersionUID = 1L;


	/**
	 * Long-typed criterion whose name is spelled treadrecordid, unlike treatrecordnumber below.
	 * Keep both spellings as they are, because getAllProperties refers to each property by that
	 * exact string.
	 */
	private HighQuery treadrecordid = new HighQuery(Long.class);
	public void setTreadrecordid(HighQuery treadrecordid) {
		this.treadrecordid = treadrecordid;
	}
	public HighQuery getTreadrecordid() {
		return treadrecordid;
	}
	
    /**
     * String-typed criteria start here. A field's getter and setter pair defines the property name
     * that getAllProperties must list, so renaming one requires changing the other.
     */
    private HighQuery organizations = new HighQuery(String.class);
    public void setOrganizations(HighQuery  organizations){
       this.organizations = organizations;
    }
    public HighQuery  getOrganizations(){
       return this.organizations;
    }

    private HighQuery patient = new HighQuery(String.class);
    public void setPatient(HighQuery  patient){
       this.patient = patient;
    }
    public HighQuery  getPatient(){
       return this.patient;
    }

    private HighQuery diagnosis = new HighQuery(String.class);
    public void setDiagnosis(HighQuery  diagnosis){
       this.diagnosis = diagnosis;
    }
    public HighQuery  getDiagnosis(){
       return this.diagnosis;
    }

    /**
     * Date-typed criterion. birthday, startdate, enddate and useday are the other Date columns.
     */
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery  credate){
       this.credate = credate;
    }
    public HighQuery  getCredate(){
       return this.credate;
    }

    private HighQuery treatrecordnumber = new HighQuery(String.class);
    public void setTreatrecordnumber(HighQuery  treatrecordnumber){
       this.treatrecordnumber = treatrecordnumber;
    }
    public HighQuery  getTreatrecordnumber(){
       return this.treatrecordnumber;
    }

    private HighQuery doctorid = new HighQuery(String.class);
    public void setDoctorid(HighQuery  doctorid){
       this.doctorid = doctorid;
    }
    public HighQuery  getDoctorid(){
       return this.doctorid;
    }

    /**
     * Long-typed criterion, like companyid, peifangmanid, shenfangmanid, section, usestatus,
     * medicinetype, executeflag, trans_result and doublesignflag.
     */
    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery  inputmanid){
       this.inputmanid = inputmanid;
    }
    public HighQuery  getInputmanid(){
       return this.inputmanid;
    }

    private HighQuery companyid = new HighQuery(Long.class);
    public void setCompanyid(HighQuery  companyid){
       this.companyid = companyid;
    }
    public HighQuery  getCompanyid(){
       return this.companyid;
    }

    private HighQuery sex = new HighQuery(String.class);
    public void setSex(HighQuery  sex){
       this.sex = sex;
    }
    public HighQuery  getSex(){
       return this.sex;
    }

    private HighQuery birthday = new HighQuery(Date.class);
    public void setBirthday(HighQuery  birthday){
       this.birthday = birthday;
    }
    public HighQuery  getBirthday(){
       return this.birthday;
    }

    private HighQuery phone = new HighQuery(String.class);
    public void setPhone(HighQuery  phone){
       this.phone = phone;
    }
    public HighQuery  getPhone(){
       return this.phone;
    }

    private HighQuery address = new HighQuery(String.class);
    public void setAddress(HighQuery  address){
       this.address = address;
    }
    public HighQuery  getAddress(){
       return this.address;
    }

    private HighQuery peifangmanid = new HighQuery(Long.class);
    public void setPeifangmanid(HighQuery  peifangmanid){
       this.peifangmanid = peifangmanid;
    }
    public HighQuery  getPeifangmanid(){
       return this.peifangmanid;
    }

    private HighQuery shenfangmanid = new HighQuery(Long.class);
    public void setShenfangmanid(HighQuery  shenfangmanid){
       this.shenfangmanid = shenfangmanid;
    }
    public HighQuery  getShenfangmanid(){
       return this.shenfangmanid;
    }

    private HighQuery section = new HighQuery(Long.class);
    public void setSection(HighQuery  section){
       this.section = section;
    }
    public HighQuery  getSection(){
       return this.section;
    }

    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery  usestatus){
       this.usestatus = usestatus;
    }
    public HighQuery  getUsestatus(){
       return this.usestatus;
    }

    private HighQuery startdate = new HighQuery(Date.class);
    public void setStartdate(HighQuery  startdate){
       this.startdate = startdate;
    }
    public HighQuery  getStartdate(){
       return this.startdate;
    }

    private HighQuery enddate = new HighQuery(Date.class);
    public void setEnddate(HighQuery  enddate){
       this.enddate = enddate;
    }
    public HighQuery  getEnddate(){
       return this.enddate;
    }

    private HighQuery idcode = new HighQuery(String.class);
    public void setIdcode(HighQuery  idcode){
       this.idcode = idcode;
    }
    public HighQuery  getIdcode(){
       return this.idcode;
    }

    private HighQuery reason = new HighQuery(String.class);
    public void setReason(HighQuery  reason){
       this.reason = reason;
    }
    public HighQuery  getReason(){
       return this.reason;
    }

    private HighQuery serialnumber = new HighQuery(String.class);
    public void setSerialnumber(HighQuery  serialnumber){
       this.serialnumber = serialnumber;
    }
    public HighQuery  getSerialnumber(){
       return this.serialnumber;
    }

    private HighQuery useday = new HighQuery(Date.class);
    public void setUseday(HighQuery  useday){
       this.useday = useday;
    }
    public HighQuery  getUseday(){
       return this.useday;
    }

    private HighQuery medicinetype = new HighQuery(Long.class);
    public void setMedicinetype(HighQuery  medicinetype){
       this.medicinetype = medicinetype;
    }
    public HighQuery  getMedicinetype(){
       return this.medicinetype;
    }

    private HighQuery executeflag = new HighQuery(Long.class);
    public void setExecuteflag(HighQuery  executeflag){
       this.executeflag = executeflag;
    }
    public HighQuery  getExecuteflag(){
       return this.executeflag;
    }

    private HighQuery trans_result = new HighQuery(Long.class);
    public void setTrans_result(HighQuery  trans_result){
       this.trans_result = trans_result;
    }
    public HighQuery  getTrans_result(){
       return this.trans_result;
    }

    /**
     * The only BigDecimal-typed criterion, so it carries decimal amounts rather than ids or text.
     */
    private HighQuery total = new HighQuery(BigDecimal.class);
    public void setTotal(HighQuery  total){
       this.total = total;
    }
    public HighQuery  getTotal(){
       return this.total;
    }

    private HighQuery doublesignflag = new HighQuery(Long.class);
    public void setDoublesignflag(HighQuery  doublesignflag){
       this.doublesignflag = doublesignflag;
    }
    public HighQuery  getDoublesignflag(){
       return this.doublesignflag;
    }

    private HighQuery xshyid = new HighQuery(String.class);
    public void setXshyid(HighQuery  xshyid){
       this.xshyid = xshyid;
    }
    public HighQuery  getXshyid(){
       return this.xshyid;
    }

    private HighQuery xshy = new HighQuery(String.class);
    public void setXshy(HighQuery  xshy){
       this.xshy = xshy;
    }
    public HighQuery  getXshy(){
       return this.xshy;
    }

	/**
	 * Always returns null, so any caller that shows a description must handle null.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * Always returns 0, so all query objects compare as equal and a stable sort leaves their order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Also names eotstatus, processinstanceid and wf_status, which this class declares no
		// field for, and lists treadrecordid last. Adding a criterion field means adding its
		// property name here as well.
		return new String[] {	"organizations",	"patient",	"diagnosis",	"credate",	"treatrecordnumber",	"doctorid",	"inputmanid",	"companyid",	"sex",	"birthday",	"phone",	"address",	"peifangmanid",	"shenfangmanid",	"section",	"eotstatus",	"usestatus",	"startdate",	"enddate",	"idcode",	"reason",	"serialnumber",	"useday",	"medicinetype",	"executeflag",	"trans_result",	"processinstanceid",	"wf_status","total","doublesignflag","xshyid","xshy","treadrecordid"};
	}
}
