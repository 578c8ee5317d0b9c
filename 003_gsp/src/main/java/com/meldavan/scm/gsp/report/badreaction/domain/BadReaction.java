/*
 * Maps one row of the GSP_BAD_REACTION table to a JPA entity with a sequence-generated key, about
 * thirty scalar columns and four related objects (Goods, LotNumber, Employee, Entry) that are kept
 * outside persistence. Only the scalar id columns goodsid, lotid, inputmanid and entryid are
 * stored. The caller must attach the matching objects before dotted property paths such as
 * goods.goodsname can resolve to a value. The two property-list overrides give the field names the
 * platform base class works with: one uses the flat id columns and the other reaches through the
 * related objects. The other EOTEntity overrides return fixed values.
 */
package com.meldavan.scm.gsp.report.badreaction.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Every column name below is given explicitly, so renaming a Java field changes only the property
 * name and not the column. The property arrays at the end hold field names as plain strings, so
 * they must be edited by hand to follow such a rename.
 */
@Entity
@Table(name="GSP_BAD_REACTION")
public class BadReaction extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * With AUTO and a named generator, the provider draws the key from the database sequence
	 * GSP_BAD_REACTION_seq when the row is first persisted, so a newly built instance has a null
	 * id until then.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator = "GSP_BAD_REACTION_seq")
    @SequenceGenerator(name = "GSP_BAD_REACTION_seq", sequenceName = "GSP_BAD_REACTION_seq")
	private Long badreactionid;
	@Column(name= "PATIENT")
	private String patient;	
	@Column(name= "BIRTHDAY")
	private Date birthday;	
	@Column(name= "CONNECTWAY")
	private String connectway;	
	@Column(name= "EVENTNAME")
    private String eventname;    
	@Column(name= "EVENTTIME")
	private Date eventtime;    
	@Column(name= "EVENTADDRESS")
	private String eventaddress;    
	@Column(name= "EVENTDESC")
	private String eventdesc;    
	/**
	 * goodsid holds only the key; the goods object is not derived from it, so the two stay in step
	 * only if the caller sets both.
	 */
	@Column(name= "GOODSID")
	private Long goodsid;    
	@Column(name= "LOTID")
	private Long lotid;    
	@Column(name= "USEMETHOD")
	private String usemethod;    
	@Column(name= "USEONDATE")
	private Date useondate;    
	@Column(name= "USEENDDATE")
	private Date useenddate;    
	@Column(name= "USEREASON")
	private String usereason;    
	@Column(name= "USERESULT")
	private Long useresult;    
	@Column(name= "USEWAY")
	private String useway;    
	@Column(name= "DEADREASON")
	private String deadreason;    
	@Column(name= "DEADTIME")
	private Date deadtime;    
	@Column(name= "SAMEBAD")
	private Long samebad;    
	@Column(name= "SAMEDESC")
	private String samedesc;    
	@Column(name= "BADANALYSE1")
	private Long badanalyse1;    
	@Column(name= "BADANALYSE2")
	private Long badanalyse2;    
	@Column(name= "BADANALYSE3")
	private Long badanalyse3;    
	@Column(name= "BADANALYSE4")
	private Long badanalyse4;    
	@Column(name= "BADANALYSE5")
	private Long badanalyse5;    
	@Column(name= "REPORTCOMPANY")
	private String reportcompany;    
	@Column(name= "REPORTMAN")
	private String reportman;    
	@Column(name= "REPORTSTATION")
	private String reportstation;    
	@Column(name= "REPORTDEPT")
	private String reportdept;    
	@Column(name= "REPORTTEL")
	private String reporttel;    
	@Column(name= "REPORTDATE")
	private Date reportdate;    
	@Column(name= "INPUTMANID")
	private Long inputmanid;    
	@Column(name= "CREDATE")
	private Date credate;    
	@Column(name= "MEMO")
	private String memo;    
	@Column(name= "PRINTNO")
	private String printno;    
	@Column(name= "PRINTLINE")
	private Long printline;    
	@Column(name= "ENTRYID")
	private Long entryid;  
	
	@Transient
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	@Transient
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;

	/**
	 * Like the other transient links, nothing is fetched through employeeId; inputmanid is the
	 * persisted value and inputMan must be set separately for inputMan.employeeName to resolve.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	/**
	 * Same pattern: entryid is persisted, while entry is filled in by the caller and read through
	 * entry.entryname and entry.entryid.
	 */
	@Transient
	@JoinColumn(name="entryid")
	private Entry entry;
	
	public Long getBadreactionid() {
		return badreactionid;
	}
	public void setBadreactionid(Long badreactionid) {
		this.badreactionid = badreactionid;
	}
	/**
	 * JPA needs this no-argument form to build instances when loading rows; it leaves eotstatus at
	 * whatever EOTEntity starts with.
	 */
	public BadReaction() {};
	/**
	 * The eotDefObj argument is never read; this constructor differs from the no-argument one only
	 * by setting eotstatus to EOTSTATUS_NULL.
	 */
	public BadReaction(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	/**
	 * 设置病人姓名、工号
	 */
	public void setPatient(String patient){
		this.patient =patient;
	}

	/**
	 * 获取病人姓名、工号
	 */
	public String getPatient(){
		return patient;
	}
	/**
	 * 设置生日
	 */
	public void setBirthday(Date birthday){
		this.birthday = birthday;
	}

	/**
	 * 获取生日
	 */
	public Date getBirthday(){
		return birthday;
	}
	/**
	 * 设置联系方式
	 */
	public void setConnectway(String connectway){
		this.connectway = connectway;
	}

	/**
	 * 获取联系方式
	 */
	public String getConnectway(){
		return connectway;
	}
	/**
	 * 设置不良事件名称
	 */
	public void setEventname(String eventname){
		this.eventname = eventname;
	}

	/**
	 * 获取不良事件名称
	 */
	public String getEventname(){
		return eventname;
	}
	/**
	 * 设置不良事件发生时间
	 */
	public void setEventtime(Date eventtime){
		this.eventtime = eventtime;
	}

	/**
	 * 获取不良事件发生时间
	 */
	public Date getEventtime(){
		return eventtime;
	}
	/**
	 * 设置不良事件发生地点
	 */
	public void setEventaddress(String eventaddress){
		this.eventaddress = eventaddress;
	}

	/**
	 * 获取不良事件发生地点
	 */
	public String getEventaddress(){
		return eventaddress;
	}
	/**
	 * 设置不良事件描述
	 */
	public void setEventdesc(String eventdesc){
		this.eventdesc = eventdesc;
	}

	/**
	 * 获取不良事件描述
	 */
	public String getEventdesc(){
		return eventdesc;
	}
	/**
	 * 设置使用医疗器械产品
	 */
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}

	/**
	 * 获取使用医疗器械产品
	 */
	public Long getGoodsid(){
		return goodsid;
	}
	/**
	 * 设置使用医疗器械产品生产批号
	 */
	public void setLotid(Long lotid){
		this.lotid = lotid;
	}

	/**
	 * 获取使用医疗器械产品生产批号
	 */
	public Long getLotid(){
		return lotid;
	}
	/**
	 * 设置使用方法
	 */
	public void setUsemethod(String usemethod){
		this.usemethod = usemethod;
	}

	/**
	 * 获取使用方法
	 */
	public String getUsemethod(){
		return usemethod;
	}
	/**
	 * 设置该医疗器械产品使用时间起
	 */
	public void setUseondate(Date useondate){
		this.useondate = useondate;
	}

	/**
	 * 获取该医疗器械产品使用时间起
	 */
	public Date getUseondate(){
		return useondate;
	}
	/**
	 * 设置该医疗器械产品使用时间止
	 */
	public void setUseenddate(Date useenddate){
		this.useenddate = useenddate;
	}

	/**
	 * 获取该医疗器械产品使用时间止
	 */
	public Date getUseenddate(){
		return useenddate;
	}
	/**
	 * 设置使用该医疗器械产品原因
	 */
	public void setUsereason(String usereason){
		this.usereason = usereason;
	}

	/**
	 * 获取使用该医疗器械产品原因
	 */
	public String getUsereason(){
		return usereason;
	}
	/**
	 * 设置使用该医疗器械结果
	 */
	public void setUseresult(Long useresult){
		this.useresult = useresult;
	}

	/**
	 * 获取使用该医疗器械结果
	 */
	public Long getUseresult(){
		return useresult;
	}
	/**
	 * 设置结果描述
	 */
	public void setUseway(String useway){
		this.useway = useway;
	}

	/**
	 * 获取结果描述
	 */
	public String getUseway(){
		return useway;
	}
	/**
	 * 设置死亡原因
	 */
	public void setDeadreason(String deadreason){
		this.deadreason = deadreason;
	}

	/**
	 * 获取死亡原因
	 */
	public String getDeadreason(){
		return deadreason;
	}
	/**
	 * 设置死亡时间
	 */
	public void setDeadtime(Date deadtime){
		this.deadtime = deadtime;
	}

	/**
	 * 获取死亡时间
	 */
	public Date getDeadtime(){
		return deadtime;
	}
	/**
	 * 设置是否有类似不良事件
	 */
	public void setSamebad(Long samebad){
		this.samebad = samebad;
	}

	/**
	 * 获取是否有类似不良事件
	 */
	public Long getSamebad(){
		return samebad;
	}
	/**
	 * 设置类似事件例数
	 */
	public void setSamedesc(String samedesc){
		this.samedesc = samedesc;
	}

	/**
	 * 获取类似事件例数
	 */
	public String getSamedesc(){
		return samedesc;
	}
	/**
	 * 设置类型判定项目1
	 */
	public void setBadanalyse1(Long badanalyse1){
		this.badanalyse1 = badanalyse1;
	}

	/**
	 * 获取类型判定项目1
	 */
	public Long getBadanalyse1(){
		return badanalyse1;
	}
	/**
	 * 设置类型判定项目2
	 */
	public void setBadanalyse2(Long badanalyse2){
		this.badanalyse2 = badanalyse2;
	}

	/**
	 * 获取类型判定项目2
	 */
	public Long getBadanalyse2(){
		return badanalyse2;
	}
	/**
	 * 设置类型判定项目3
	 */
	public void setBadanalyse3(Long badanalyse3){
		this.badanalyse3 = badanalyse3;
	}

	/**
	 * 获取类型判定项目3
	 */
	public Long getBadanalyse3(){
		return badanalyse3;
	}
	/**
	 * 设置类型判定项目4
	 */
	public void setBadanalyse4(Long badanalyse4){
		this.badanalyse4 = badanalyse4;
	}

	/**
	 * 获取类型判定项目4
	 */
	public Long getBadanalyse4(){
		return badanalyse4;
	}
	/**
	 * 设置类型判定项目5
	 */
	public void setBadanalyse5(Long badanalyse5){
		this.badanalyse5 = badanalyse5;
	}

	/**
	 * 获取类型判定项目5
	 */
	public Long getBadanalyse5(){
		return badanalyse5;
	}
	/**
	 * 设置报告第一单位名称
	 */
	public void setReportcompany(String reportcompany){
		this.reportcompany = reportcompany;
	}

	/**
	 * 获取报告第一单位名称
	 */
	public String getReportcompany(){
		return reportcompany;
	}
	/**
	 * 设置报告人
	 */
	public void setReportman(String reportman){
		this.reportman = reportman;
	}

	/**
	 * 获取报告人
	 */
	public String getReportman(){
		return reportman;
	}
	/**
	 * 设置报告者联系地址
	 */
	public void setReportstation(String reportstation){
		this.reportstation = reportstation;
	}

	/**
	 * 获取报告者联系地址
	 */
	public String getReportstation(){
		return reportstation;
	}
	/**
	 * 设置报告者信息科室
	 */
	public void setReportdept(String reportdept){
		this.reportdept = reportdept;
	}

	/**
	 * 获取报告者信息科室
	 */
	public String getReportdept(){
		return reportdept;
	}
	/**
	 * 设置报告者联系电话
	 */
	public void setReporttel(String reporttel){
		this.reporttel = reporttel;
	}

	/**
	 * 获取报告者联系电话
	 */
	public String getReporttel(){
		return reporttel;
	}
	/**
	 * 设置报告时间（年月日）
	 */
	public void setReportdate(Date reportdate){
		this.reportdate = reportdate;
	}

	/**
	 * 获取报告时间（年月日）
	 */
	public Date getReportdate(){
		return reportdate;
	}
	/**
	 * 设置录入人
	 */
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}

	/**
	 * 获取录入人
	 */
	public Long getInputmanid(){
		return inputmanid;
	}
	/**
	 * 设置创建时间
	 */
	public void setCredate(Date credate){
		this.credate = credate;
	}

	/**
	 * 获取创建时间
	 */
	public Date getCredate(){
		return credate;
	}
	/**
	 * 设置备注
	 */
	public void setMemo(String memo){
		this.memo = memo;
	}

	/**
	 * 获取备注
	 */
	public String getMemo(){
		return memo;
	}
	/**
	 * 设置printno
	 */
	public void setPrintno(String printno){
		this.printno = printno;
	}

	/**
	 * 获取printno
	 */
	public String getPrintno(){
		return printno;
	}
	/**
	 * 设置printline
	 */
	public void setPrintline(Long printline){
		this.printline = printline;
	}

	/**
	 * 获取printline
	 */
	public Long getPrintline(){
		return printline;
	}
	/**
	 * 设置entryid
	 */
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}

	/**
	 * 获取entryid
	 */
	public Long getEntryid(){
		return entryid;
	}
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Every form id, including null, gets null rather than an empty list, so a caller must
		// check for null before iterating.
		return null;
	}
	@Override
	public String getDescription() {
		// Callers receive null for every instance, whatever its field values.
		return null;
	}
	@Override
	public String[] getChildsID() {
		// An empty array, which matches getChildDataByFormId having no child data to return.
		return  new String[0];
	}
	@Override
	public int compareTo(Object o) {
		// Every pair compares equal, so a stable sort by this ordering keeps records in their
		// input order, and a sorted set would treat all of them as one element.
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// The order is: the flat scalar fields, then eotstatus, processinstanceid and wf_status
		// (none of them declared in this class), then the key, then dotted paths into the
		// transient objects. A dotted entry such as lotNumber.lotno yields a value only when
		// lotNumber has been set.
		return new String[] { "patient", "birthday", "connectway", "eventname", "eventtime", 
				"eventaddress", "eventdesc", "goodsid", "lotid", "usemethod", "useondate", "useenddate", 
				"usereason", "useresult", "useway", "deadreason", "deadtime", "samebad", "samedesc", "badanalyse1", 
				"badanalyse2", "badanalyse3", "badanalyse4", "badanalyse5", "reportcompany", 
				"reportman", "reportstation", "reportdept", "reporttel", "reportdate", 
				"inputmanid", "credate", "memo", "printno", "printline", "entryid", 
				"eotstatus", "processinstanceid", "wf_status",
				"badreactionid",
				"goods.goodsname", "goods.opcode",
				"lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
				"inputMan.employeeName",
				"entry.entryname"
				};
	}
	@Override
	public String[] getllPropertiesNew() {
		// Names the same data but reaches it differently. The four id columns do not appear at top
		// level and are read through the related objects instead: goodsid becomes goods.goodsid,
		// lotid becomes lotNumber.lotid, inputmanid becomes inputMan.employeeId and entryid
		// becomes entry.entryid. With this list a key appears only when its related object has
		// been attached, even if the scalar id column is filled.
		return new String[] { "patient", "birthday", "connectway", "eventname", "eventtime", 
				"eventaddress", "eventdesc", "goods.goodsid", "goods.goodsname", "goods.opcode", "lotNumber.lotid",
				"lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","usemethod",
				"useondate", "useenddate", 
				"usereason", "useresult", "useway", "deadreason", "deadtime", "samebad", "samedesc", 
				"badanalyse1", "badanalyse2", "badanalyse3", "badanalyse4", "badanalyse5", "reportcompany",
				"reportman", "reportstation", "reportdept", "reporttel", "reportdate", 
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate", "memo", "printno", "printline", "entry.entryname","entry.entryid",
				"eotstatus", "processinstanceid", "wf_status",
				"badreactionid"
				};
	}
}
