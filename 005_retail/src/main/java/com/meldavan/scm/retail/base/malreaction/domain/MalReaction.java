/*
 * Maps one adverse-reaction record to a row of table GSP_BAD_REACTION_RESA, with the primary key
 * drawn from a database sequence. The record keeps its links to other data as plain id columns
 * (entryid, inputmanid, reportdeptid, lotid, goodsid); each has a matching object field of type
 * Entry, Employee, PlacepointDtl, LotNumber or Goods. Those object fields are marked @Transient,
 * so JPA neither loads nor saves them, and they hold only what a caller sets. The two
 * property-name arrays list the paths into those objects (for example "goods.goodsname") next to
 * the plain column names.
 */
package com.meldavan.scm.retail.base.malreaction.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "GSP_BAD_REACTION_RESA")
public class MalReaction extends EOTEntity{

	private static final long serialVersionUID = 1L;
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "GSP_BAD_REACTION_RESA_seq")
    @SequenceGenerator(name = "GSP_BAD_REACTION_RESA_seq", sequenceName = "GSP_BAD_REACTION_RESA_seq")
	private Long badreactionid;//不良反应主键
	public void setBadreactionid(Long badreactionid) {
		this.badreactionid = badreactionid;
	}
	public Long getBadreactionid() {
		return badreactionid;
	}
	/**
	 * JPA needs a no-argument constructor to create instances when reading rows; it leaves
	 * eotstatus at whatever the inherited default is.
	 */
	public MalReaction(){
		
	}
	/**
	 * The argument is never read; the only effect is to set eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, unlike the no-argument constructor, which leaves it untouched.
	 */
	public MalReaction(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
    /**
     * 收验明细ID   
     */
    @Transient
    @JoinColumn(name = "entryid")
    private Entry entry;
	
    public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	/**
	 * 录入人
	 */
	@Transient
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
    /**
     *反应部门ID
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "reportdeptid", referencedColumnName = "placepointid")
    private PlacepointDtl placepointDtl;
	
	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}
	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}
	/**
	 * 批号
	 */
	@Transient
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;
	/**
	 * Kept apart from the lotid column, so a caller that changes one must change the other for the
	 * two to agree.
	 */
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	/**
     * 商品
     */
    @Transient
	@JoinColumn(name="goodsid")
	private Goods goods;
    /**
     * Like the other object fields, this is not loaded from goodsid; the property lists read
     * goods.goodsid, goods.goodsname and goods.opcode through this reference.
     */
    public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
    
	/**
	 * Stored link to the entry; neither property array lists this plain column, only the
	 * entry.entryid path through the transient object.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	@Column(name = "PRINTLINE")
	private Long printline;
	public void setPrintline(Long printline) {
		this.printline = printline;
	}
	public Long getPrintline() {
		return printline;
	}
   @Column(name = "PRINTNO")
	private String printno;
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	public String getPrintno() {
		return printno;
	}
   @Column(name = "MEMO")
	private String memo;
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
   @Column(name = "CREDATE")
	private Date credate;
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
   /**
    * Stored link to the employee; the property arrays list inputMan.employeeId and
    * inputMan.employeeName instead of this column.
    */
   @Column(name = "INPUTMANID")
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
   @Column(name = "REPORTDATE")
	private Date reportdate;
	public void setReportdate(Date reportdate) {
		this.reportdate = reportdate;
	}
	public Date getReportdate() {
		return reportdate;
	}
   /**
    * Unlike the other id columns, this one appears by name in both property arrays as well as
    * through placepointDtl in getAllProperties.
    */
   @Column(name = "REPORTDEPTID")
	private Long reportdeptid;
	public void setReportdeptid(Long reportdeptid) {
		this.reportdeptid = reportdeptid;
	}
	public Long getReportdeptid() {
		return reportdeptid;
	}
   @Column(name = "REPORTSTATION")
	private String reportstation;
	public void setReportstation(String reportstation) {
		this.reportstation = reportstation;
	}
	public String getReportstation() {
		return reportstation;
	}
   @Column(name = "REPORTMAN")
	private String reportman;
	public void setReportman(String reportman) {
		this.reportman = reportman;
	}
	public String getReportman() {
		return reportman;
	}
   @Column(name = "REPORTCOMPANY")
	private String reportcompany;
	public void setReportcompany(String reportcompany) {
		this.reportcompany = reportcompany;
	}
	public String getReportcompany() {
		return reportcompany;
	}
   /**
    * The five badanalyse columns are numeric and have no separate meaning in this class;
    * getAllProperties lists them in the order 5 down to 1, matching the field order here.
    */
   @Column(name = "BADANALYSE5")
	private Long badanalyse5;
	public void setBadanalyse5(Long badanalyse5) {
		this.badanalyse5 = badanalyse5;
	}
	public Long getBadanalyse5() {
		return badanalyse5;
	}
   @Column(name = "BADANALYSE4")
	private Long badanalyse4;
	public void setBadanalyse4(Long badanalyse4) {
		this.badanalyse4 = badanalyse4;
	}
	public Long getBadanalyse4() {
		return badanalyse4;
	}
   @Column(name = "BADANALYSE3")
	private Long badanalyse3;
	public void setBadanalyse3(Long badanalyse3) {
		this.badanalyse3 = badanalyse3;
	}
	public Long getBadanalyse3() {
		return badanalyse3;
	}
   @Column(name = "BADANALYSE2")
	private Long badanalyse2;
	public void setBadanalyse2(Long badanalyse2) {
		this.badanalyse2 = badanalyse2;
	}
	public Long getBadanalyse2() {
		return badanalyse2;
	}
   @Column(name = "BADANALYSE1")
	private Long badanalyse1;
	public void setBadanalyse1(Long badanalyse1) {
		this.badanalyse1 = badanalyse1;
	}
	public Long getBadanalyse1() {
		return badanalyse1;
	}
   @Column(name = "SAMEDESC")
	private String samedesc;
	public void setSamedesc(String samedesc) {
		this.samedesc = samedesc;
	}
	public String getSamedesc() {
		return samedesc;
	}
   @Column(name = "SAMEBAD")
	private Long samebad;
	public void setSamebad(Long samebad) {
		this.samebad = samebad;
	}
	public Long getSamebad() {
		return samebad;
	}
   @Column(name = "DEADTIME")
	private Date deadtime;
	public void setDeadtime(Date deadtime) {
		this.deadtime = deadtime;
	}
	public Date getDeadtime() {
		return deadtime;
	}
   @Column(name = "DEADREASON")
	private String deadreason;
	public void setDeadreason(String deadreason) {
		this.deadreason = deadreason;
	}
	public String getDeadreason() {
		return deadreason;
	}
   @Column(name = "USEWAY")
	private String useway; //用药方式
	public void setUseway(String useway) {
		this.useway = useway;
	}
	public String getUseway() {
		return useway;
	}
  @Column(name = "USERESULT")
	private Long useresult;
	public void setUseresult(Long useresult) {
		this.useresult = useresult;
	}
	public Long getUseresult() {
		return useresult;
	}
  @Column(name = "USEREASON")
	private String usereason;
	public void setUsereason(String usereason) {
		this.usereason = usereason;
	}
	public String getUsereason() {
		return usereason;
	}
  @Column(name = "USEENDDATE")
	private Date useenddate;
	public void setUseenddate(Date useenddate) {
		this.useenddate = useenddate;
	}
	public Date getUseenddate() {
		return useenddate;
	}
  @Column(name = "USEONDATE")
	private Date useondate;
	public void setUseondate(Date useondate) {
		this.useondate = useondate;
	}
	public Date getUseondate() {
		return useondate;
	}
  @Column(name = "USEMETHOD")
	private String usemethod;
	public void setUsemethod(String usemethod) {
		this.usemethod = usemethod;
	}
	public String getUsemethod() {
		return usemethod;
	}

  /**
   * Stored lot link; the lists reach lot data only through the lotNumber.* paths, so this column
   * appears in neither array.
   */
  @Column(name = "LOTID")
	private Long lotid; //批号
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getLotid() {
		return lotid;
	}
  /**
   * Stored goods link; as with lotid, only the goods.* paths appear in the property arrays.
   */
  @Column(name = "GOODSID")
	private Long goodsid;
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
  @Column(name = "EVENTDESC")
	private String eventdesc; //不良事件描述
	public void setEventdesc(String eventdesc) {
		this.eventdesc = eventdesc;
	}
	public String getEventdesc() {
		return eventdesc;
	}
   @Column(name = "EVENTADDRESS")
	private String eventaddress;
	public void setEventaddress(String eventaddress) {
		this.eventaddress = eventaddress;
	}
	public String getEventaddress() {
		return eventaddress;
	}
   @Column(name = "EVENTTIME")
	private Date eventtime;
	public void setEventtime(Date eventtime) {
		this.eventtime = eventtime;
	}
	public Date getEventtime() {
		return eventtime;
	}
   @Column(name = "CONNECTWAY")
	private String connectway;
	public void setConnectway(String connectway) {
		this.connectway = connectway;
	}
	public String getConnectway() {
		return connectway;
	}
   @Column(name = "BIRTHDAY")
	private Date birthday;
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public Date getBirthday() {
		return birthday;
	}
	@Column(name = "PATIENT")
	private String patient;//患者姓名
	public void setPatient(String patient) {
		this.patient = patient;
	}
	public String getPatient() {
		return patient;
	}
	
	/**
	 * Always returns null for any form id, so callers get no child rows from this entity.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		return null;
	}
		/**
		 * An empty array reports that the record has no child collections, which agrees with
		 * getChildDataByFormId returning nothing.
		 */
		public String[] getChildsID() {
			return new String[0];
		}
	 
    /**
     * Returns 0 for every argument, so every pair of instances compares as equal and a sort leaves
     * their order as given.
     */
    public int compareTo(Object o) {
        return 0;
    }
    
	/**
	 * Returns 49 paths: wf_status, processinstanceid and eotstatus, which are not declared in this
	 * class; 31 column properties including badreactionid; then 15 dotted paths into lotNumber
	 * (5), goods (3), inputMan (2), entry (2) and placepointDtl (3). A dotted path is useful only
	 * when its object field has been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
	    	"wf_status",
	    	"processinstanceid",
	    	"eotstatus",
	    	
	    	"printline",
	    	"printno",
	    	"memo",
	    	"credate",
	    	"reportdate",
	    	"reportdeptid",
	    	"reportstation",
	    	"reportman",
	    	"reportcompany",
	    	"badanalyse5",
	    	"badanalyse4",
	    	"badanalyse3",
	    	"badanalyse2",
	    	"badanalyse1",
	    	"samedesc",
	    	"samebad",
	    	"deadtime",
	    	"deadreason",
	    	"useway",
	    	"useresult",
	    	"usereason",
	    	"useenddate",
	    	"useondate",
	    	"usemethod",
	    	"eventdesc",
	    	"eventaddress",
	    	"eventtime",
	    	"connectway",
	    	"birthday",
	    	"patient",
	    	"badreactionid",
	    	"lotNumber.lotid",
	    	"lotNumber.lotno",
	    	"lotNumber.invaliddate",
	    	"lotNumber.proddate",
	    	"lotNumber.approvedocno",
	    	"goods.goodsid",
	    	"goods.goodsname",
	    	"goods.opcode",
	    	"inputMan.employeeId",
	    	"inputMan.employeeName",
	    	"entry.entryname",
	    	"entry.entryid",
	    	"placepointDtl.placepointid",
	    	"placepointDtl.placepointname",
	    	"placepointDtl.placepointno",
		};
	}

	/**
	 * Holds the same paths as getAllProperties except the three placepointDtl entries, so it has
	 * 46 names in a different order, with entry and inputMan moved near the top and the event and
	 * patient fields after goods.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"wf_status",
		    	"processinstanceid",
		    	"eotstatus",
		    	"entry.entryname",
	    		"entry.entryid",
	    	"printline",
	    	"printno",
	    	"memo",
	    	"credate",
	    	"inputMan.employeeId",
	    	"inputMan.employeeName",
	    	"reportdate",
	    	"reportdeptid",
	    	"reportstation",
	    	"reportman",
	    	"reportcompany",
	    	"badanalyse5",
	    	"badanalyse4",
	    	"badanalyse3",
	    	"badanalyse2",
	    	"badanalyse1",
	    	"samedesc",
	    	"samebad",
	    	"deadtime",
	    	"deadreason",
	    	"useway",
	    	"useresult",
	    	"usereason",
	    	"useenddate",
	    	"useondate",
	    	"usemethod",
	    	"lotNumber.lotid",
	    	"lotNumber.lotno",
	    	"lotNumber.invaliddate",
	    	"lotNumber.proddate",
	    	"lotNumber.approvedocno",
	    	"goods.goodsid",
	    	"goods.goodsname",
	    	"goods.opcode",
	    	"eventdesc",
	    	"eventaddress",
	    	"eventtime",
	    	"connectway",
	    	"birthday",
	    	"patient",
	    	"badreactionid",
		};
	}
	/**
	 * Always null, so the record gives no text description of itself.
	 */
	public String getDescription() {
		return null;
	}
	
	
}
