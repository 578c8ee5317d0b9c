/*
 * Maps one row of table bms_tr_dtl as a persistent entity that holds the handling state of a
 * transfer order line: box and pack quantities, wave number, and the print, sign, approval,
 * configuration and pick-back times and flags. Every related person, storage, storer and the
 * parent order is persisted only through a plain Long id column. Each of these also has a
 * companion object field marked @Transient, which JPA leaves out of the mapping, so that object is
 * filled only by code outside this class. Two arrays of property paths describe the entity's
 * attributes: getAllProperties reads through the companion objects, while getllPropertiesNew uses
 * mostly the id columns.
 */
package com.meldavan.scm.tr.trorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_tr_dtl")
public class TrOrderDetail extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider assigns this key on persist, taking the next value of database
	 * sequence bms_tr_dtl_seq through the named generator, so new rows need not set it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_tr_dtl_seq")
	@SequenceGenerator(name = "bms_tr_dtl_seq", sequenceName = "bms_tr_dtl_seq")
	private Long trdtlid;


	public Long getTrdtlid() {
		return trdtlid;
	}

	public void setTrdtlid(Long trdtlid) {
		this.trdtlid = trdtlid;
	}

	/**
	 * JPA needs a no-argument constructor to build instances for rows it reads; eotstatus keeps
	 * whatever value the base class gives it.
	 */
	public TrOrderDetail() {

	}

	/**
	 * The EOTDefObj argument is ignored; the only effect is to mark the entity with
	 * EOTConstant.EOTSTATUS_NULL, which the no-arg constructor does not do.
	 */
	public TrOrderDetail(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * BigDecimal keeps quantities as exact decimals, so a value such as 2.50 is not subject to
	 * binary rounding.
	 */
	@Column(name = "BOXQTY")
	private BigDecimal boxqty;
	@Column(name = "TOTALPACKQTY")
	private	BigDecimal totalpackqty;

	public BigDecimal getBoxqty() {
		return boxqty;
	}

	public void setBoxqty(BigDecimal boxqty) {
		this.boxqty = boxqty;
	}

	public BigDecimal getTotalpackqty() {
		return totalpackqty;
	}

	public void setTotalpackqty(BigDecimal totalpackqty) {
		this.totalpackqty = totalpackqty;
	}

	/**
	 * Flags on this entity are plain Longs with no range check; any value, including null, is
	 * stored as given.
	 */
	@Column(name="SENDWMSFLAG")
	private Long sendwmsflag;

	public Long getSendwmsflag() {
		return sendwmsflag;
	}

	public void setSendwmsflag(Long sendwmsflag) {
		this.sendwmsflag = sendwmsflag;
	}

@Column(name="GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	public Long getGspunconfirmflag() {
		return gspunconfirmflag;
	}

	public void setGspunconfirmflag(Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}



	@Column(name = "WAVENO")
	private String waveno;

	public String getWaveno() {
		return waveno;
	}

	public void setWaveno(String waveno) {
		this.waveno = waveno;
	}

	/**
	 * This id column is what gets persisted; the checkMan2 object below names the same column, but
	 * the two are separate fields and setting one never updates the other.
	 */
	@Column
	private Long checkmanid2;// 复核人ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CHECKMANID2", referencedColumnName = "employeeid")
	private Employee checkMan2;// 复核人

	@Deprecated
	public Employee getCheckMan2() {
		return checkMan2;
	}

	@Deprecated
	public void setCheckMan2(Employee checkMan2) {
		this.checkMan2 = checkMan2;
	}

	@Column(name = "PICKBACKDATE")
	private Date pickbackdate;// 提货回填时间

	public Date getPickbackdate() {
		return pickbackdate;
	}

	public void setPickbackdate(Date pickbackdate) {
		this.pickbackdate = pickbackdate;
	}

	@Column(name = "PICKBACKID")
	private Long pickbackid;// 提货回填人id

	public Long getPickbackid() {
		return pickbackid;
	}

	public void setPickbackid(Long pickbackid) {
		this.pickbackid = pickbackid;
	}

	/**
	 * The same pattern holds for checkmanid, storageid, storerid, allowmanid, printmanid,
	 * signformman, consignmentmanid and configmanid: the Long column is persisted, and the paired
	 * object only mirrors it when a caller keeps the two in step.
	 */
	@Column
	private Long checkmanid; // 复核人ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkmanid", referencedColumnName = "employeeid")
	private Employee checkMan;// 复核人 弃用

	@Deprecated
	public Employee getCheckMan() {
		return checkMan;
	}

	@Deprecated
	public void setCheckMan(Employee checkMan) {
		this.checkMan = checkMan;
	}

	@Column
	private Long storageid;// 仓库ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORAGEID")
	private Storage storage;// 仓库

	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}


	@Column
	private Long storerid;// 货主 ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID")
	private Storer storer;// 货主 弃用

	@Deprecated
	public Storer getStorer() {
		return storer;
	}

	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	@Column
	private Long allowmanid;// 审批人ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "allowmanid", referencedColumnName = "employeeid")
	private Employee allowMan;// 审批人 弃用

	@Deprecated
	public Employee getAllowMan() {
		return allowMan;
	}

	@Deprecated
	public void setAllowMan(Employee allowMan) {
		this.allowMan = allowMan;
	}

	@Column(name = "PRINTDATE")
	private Date printdate;// 打印时间

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Column
	private Long printmanid;// 打印人ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeid")
	private Employee printMan;// 打印人 弃用

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	@Column(name = "PRINTFLAG")
	private Long printflag;// 打印标记

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	@Column
	private Long signformman;// 签单人ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SIGNFORMMAN", referencedColumnName = "employeeid")
	private Employee signformMan;// 签单人 弃用

	@Deprecated
	public Employee getSignformMan() {
		return signformMan;
	}

	@Deprecated
	public void setSignformMan(Employee signformMan) {
		this.signformMan = signformMan;
	}

	@Column(name = "ALLOWTIME")
	private Date allowtime;// 审批时间

	public Date getAllowtime() {
		return allowtime;
	}

	public void setAllowtime(Date allowtime) {
		this.allowtime = allowtime;
	}

	@Column(name = "SIGNFLOWTIME")
	private Date signflowtime;// 签单时间

	public Date getSignflowtime() {
		return signflowtime;
	}

	public void setSignflowtime(Date signflowtime) {
		this.signflowtime = signflowtime;
	}

	@Column(name = "SIGNFORMMANNAME")
	private String signformmanname;// 签单人姓名

	public String getSignformmanname() {
		return signformmanname;
	}

	public void setSignformmanname(String signformmanname) {
		this.signformmanname = signformmanname;
	}

	@Column(name = "MEMO")
	private String memo;// 备注

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Column
	private Long consignmentmanid;// 发货人ID

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CONSIGNMENTMANID", referencedColumnName = "employeeid")
	private Employee consignmentMan;// 发货人 弃用
	
	@Deprecated
	public Employee getConsignmentMan() {
		return consignmentMan;
	}

	@Deprecated
	public void setConsignmentMan(Employee consignmentMan) {
		this.consignmentMan = consignmentMan;
	}

	@Column(name = "CONSIGNMENTDATE")
	private Date consignmentdate;

	public Date getConsignmentdate() {
		return consignmentdate;
	}

	public void setConsignmentdate(Date consignmentdate) {
		this.consignmentdate = consignmentdate;
	}

	@Column(name = "SIGNFLOWFLAG")
	private Long signflowflag;// 签单标记

	public Long getSignflowflag() {
		return signflowflag;
	}

	public void setSignflowflag(Long signflowflag) {
		this.signflowflag = signflowflag;
	}

	@Column(name = "CONFIGTIME")
	private Date configtime;// 配置时间

	public Date getConfigtime() {
		return configtime;
	}

	public void setConfigtime(Date configtime) {
		this.configtime = configtime;
	}

	@Column
	private Long configmanid;// 配置人ID
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CONFIGMANID", referencedColumnName = "employeeid")
	private Employee configMan;// 配置人 弃用

	@Deprecated
	public Employee getConfigMan() {
		return configMan;
	}

	@Deprecated
	public void setConfigMan(Employee configMan) {
		this.configMan = configMan;
	}

	@Column(name = "PREPARESTATUS")
	private Long preparestatus;// 提货单配置回填上传的状态
	// 暂定0 未配置
	// 1 已配置
	// 2已回传
	// 3已上传
	// 4已确认

	public Long getPreparestatus() {
		return preparestatus;
	}

	/**
	 * Values outside 0 to 4 are not rejected; whatever Long is passed is written to PREPARESTATUS.
	 */
	public void setPreparestatus(Long preparestatus) {
		this.preparestatus = preparestatus;
	}

	/**
	 * Returns null rather than an empty list, so a caller iterating the result must check for null
	 * first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
			return null;

	}

	/**
	 * Returns a new empty array on each call, so this entity reports no child form ids.
	 */
	public String[] getChildsID() {
			return new String[0];

	}

	/**
	 * The unchecked cast means a non-List value stored under childFormId throws ClassCastException
	 * here, before the base implementation runs; a null from getChilds() fails in the same way.
	 */
	@Override
	public void distributeChild(String childFormId) {
		@SuppressWarnings("unchecked")
		List<EOTEntity> children = (List<EOTEntity>) this.getChilds().get(childFormId);

		super.distributeChild(childFormId);
	}

	@Transient
	@OneToMany(mappedBy = "trOrderDetail", fetch = FetchType.LAZY)
	private List<IORecordTmp> iORecordTmp = new ArrayList<IORecordTmp>();

	@Transient
	@OneToMany(mappedBy = "trOrderDetail", fetch = FetchType.LAZY)
	private List<IORecord> iORecord = new ArrayList<IORecord>();


	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "trid", referencedColumnName = "trid")
	private TrOrder trOrder = new TrOrder();
	@Column
	private Long trid;

	@Deprecated
	public TrOrder getTrOrder() {
		return trOrder;
	}

	@Deprecated
	public void setTrOrder(TrOrder trOrder) {
		this.trOrder = trOrder;
	}

	/**
	 * Every pair of details compares as equal, so any ordering built on this method treats all
	 * details as ties.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public List<IORecordTmp> getiORecordTmp() {
		return iORecordTmp;
	}

	public void setiORecordTmp(List<IORecordTmp> iORecordTmp) {
		this.iORecordTmp = iORecordTmp;
	}

	public List<IORecord> getiORecord() {
		return iORecord;
	}

	public void setiORecord(List<IORecord> iORecord) {
		this.iORecord = iORecord;
	}

	/**
	 * These paths go through the companion objects. For example, "trOrder.toCompany.companyid"
	 * reads trOrder, then its toCompany, then companyid, so it only resolves to real data when a
	 * caller has set trOrder. Because trOrder starts as an empty TrOrder, "trOrder.trid" yields
	 * that object's trid, not the persisted trid column.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"gspunconfirmflag", "waveno","checkMan2.employeeId", "pickbackdate","pickbackid", "checkMan.employeeId",
				"storage.storageid", "storage.storagename", "allowMan.employeeName",
				"storer.storerid", "allowMan.employeeId", "printdate", "printMan.employeeId",
				"printflag", "signformMan.employeeId", "allowtime", "signflowtime", "signformmanname",
				"memo", "consignmentMan.employeeId", "consignmentdate", "signflowflag", "configtime",
				"configMan.employeeId", "configMan.employeeName", "trOrder.toCompany.companyid", "trOrder.toCompany.companyname", "trOrder.tranflag",
				"trOrder.urgentflag", "trOrder.tranpriority", "trOrder.credate",
				"preparestatus", "trOrder.trid", "eotstatus", "trdtlid","trOrder.sourceid","trOrder.comefrom","trOrder.targetdate","boxqty","totalpackqty","sendwmsflag"
		};
	}

	/**
	 * This list swaps several object paths for their id columns, such as checkmanid2, allowmanid,
	 * signformman and trid. Some entries still go through companion objects, such as
	 * "checkMan.employeeName", "storage.storagename" and "storer.company.companyname". Boxqty,
	 * totalpackqty, sendwmsflag and all trOrder fields are absent here, and the method is not an
	 * override.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"gspunconfirmflag", "waveno",
				"checkmanid2",
				"pickbackdate",
				"pickbackid",
				"checkMan.employeeId",
				"checkMan.employeeName",
				"storage.storageid",
				"storage.storagename",
				"storer.storerid",
				"storer.company.companyname",
				"allowmanid",
				"printdate",
				"printMan.employeeId",
				"printMan.employeeName",
				"printflag",
				"signformman",
				"allowtime",
				"signflowtime",
				"signformmanname",
				"memo",
				"consignmentmanid",
				"consignmentdate",
				"signflowflag",
				"configtime",
				"configmanid",
				"preparestatus",
				"trid",
				"eotstatus",
				"trdtlid"
		};
	}

	/**
	 * No description text is supplied; callers get null.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * The id getters and setters below are the only accessors that change what is persisted for
	 * these relations.
	 */
	public Long getCheckmanid2() {
		return checkmanid2;
	}

	public void setCheckmanid2(Long checkmanid2) {
		this.checkmanid2 = checkmanid2;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorerid() {
		return storerid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getAllowmanid() {
		return allowmanid;
	}

	public void setAllowmanid(Long allowmanid) {
		this.allowmanid = allowmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getSignformman() {
		return signformman;
	}

	public void setSignformman(Long signformman) {
		this.signformman = signformman;
	}

	public Long getConsignmentmanid() {
		return consignmentmanid;
	}

	public void setConsignmentmanid(Long consignmentmanid) {
		this.consignmentmanid = consignmentmanid;
	}

	public Long getConfigmanid() {
		return configmanid;
	}

	public void setConfigmanid(Long configmanid) {
		this.configmanid = configmanid;
	}

	/**
	 * Sets the stored foreign key to the parent order; the transient trOrder object, and its own
	 * trid, are left unchanged.
	 */
	public void setTrid(Long trid) {
		this.trid = trid;
	}

	public Long getTrid() {
		return trid;
	}
}
