/*
 * JPA entity for one GSP_CUSTOMER_OPTION row. A row holds a customer's opinion on a goods item and
 * lot, the quality department's and leader's responses with their dates, the people involved, and
 * print numbering. Related goods, lot, department, employees and entry record are each held twice:
 * as @Transient objects and as plain id columns. JPA never loads or saves the @Transient objects,
 * so the id columns are the only persisted link. Two methods return property-path lists, and their
 * nested paths read through the transient objects. The child-form, description and ordering hooks
 * return fixed empty or neutral values.
 */
package com.meldavan.scm.gsp.report.customeroption.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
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

/**
 * CustomerOption entity.
 */

@Entity
@Table(name = "GSP_CUSTOMER_OPTION" )
public class CustomerOption extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, drawn from the database sequence GSP_CUSTOMER_OPTION_seq through the named
	 * generator. It stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="GSP_CUSTOMER_OPTION_seq")
	@SequenceGenerator(name="GSP_CUSTOMER_OPTION_seq", sequenceName="GSP_CUSTOMER_OPTION_seq")
	private Long optionid;
	public Long getOptionid() {
		return optionid;
	}

	public void setOptionid(Long optionid) {
		this.optionid = optionid;
	}

	/**
	 * No-argument constructor needed by JPA to build instances when loading rows. eotstatus is
	 * left at whatever the superclass sets.
	 */
	public CustomerOption() {
		super();
	}

	/**
	 * Persisted use-status value. Its setter overrides the superclass method, so superclass code
	 * that sets usestatus writes this column field.
	 */
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * The EOTDefObj argument is ignored. Its only effect compared with the no-argument constructor
	 * is setting eotstatus to EOTSTATUS_NULL.
	 */
	public CustomerOption(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	
	/**
	 *产品
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Column(name = "GOODSID")
	private Long goodsid;
	
	/**
	 * 产品批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	/**
	 * Persisted lot key. The lotNumber object is transient, so only this id is stored in LOTID.
	 */
	@Column(name = "LOTID")
	private Long lotid;
	
	/**
	 * Quantity is a BigDecimal, so values keep their exact decimal scale instead of being rounded
	 * as binary floating point would.
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	
	/**
	 * 使用部门
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "requesteddeptid", referencedColumnName="companyid")
	private Dept dept;
	/**
	 * Persisted department key. The transient dept declares a join on Dept's companyid column, but
	 * since that field is not persistent, only this id is stored.
	 */
	@Column(name="REQUESTEDDEPTID")
	private Long requesteddeptid;
	
	
	/**
	 * Date of the customer's opinion. It is separate from qtydeptdate and maindate, which date the
	 * two responses.
	 */
	@Column(name="OPTIONDATE")//日期
	private Date optiondate;
	
	@Column(name="OPTIONCONTEXT")//意见内容
	private String optioncontext;
	
	@Column(name="QTYDEPTADV")//质量管理部意见
	private String qtydeptadv;
	
	@Column(name="MAINLEADERADV")//主管领导意见
	private String mainleaderadv;
	
	/**
	 * Free-text outcome stored as a String, with no code or enumeration behind it in this class.
	 */
	@Column(name="RESULT")
	private String result;
	
	@Column(name="CUSTOMERNAME")
	private String customername;
	
	@Column(name="CUSTOMERADDR")
	private String customeraddr;
	
	@Column(name="CUSTOMERTEL")
	private String customertel;
	
	@Column(name="CUSTOMERCOMPANY")
	private String customercompany;
	
	@Column(name="MEMO")
	private String memo;
	 
	//质量管理部负责人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "qtydeptmanid", referencedColumnName="employeeId")
	private Employee qualityManagerMan;
	/**
	 * Persisted key of the quality department manager. qualityManagerMan is transient, so only
	 * this id reaches QTYDEPTMANID.
	 */
	@Column(name="QTYDEPTMANID")
	private Long qtydeptmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "mainmanid", referencedColumnName="employeeId")
	private Employee dealMan;
	/**
	 * Persisted key of the person held in dealMan, whose object is transient.
	 */
	@Column(name="MAINMANID")
	private Long mainmanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName="employeeId")
	private Employee inputMan;
	/**
	 * Persisted key of the person who entered the record. inputMan is transient.
	 */
	@Column(name="INPUTMANID")
	private Long inputmanid;
	
	@Column(name="QTYDEPTDATE")//质量管理部意见日期
	private Date qtydeptdate;
	@Column(name="MAINDATE")//主管领导意见日期
	private Date maindate;
	
	@Column(name="PRINTNO")
	private String printno;//打印编号
	@Column(name="PRINTLINE")
	private Long printline;//打印行次
	/**
	 *进货记录
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	/**
	 * Persisted key of the entry record. The entry object is transient and must be filled in by
	 * whoever builds the instance.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;

	/**
	 * Returns only what was set on this instance. A loaded row leaves it null, because the field
	 * is transient.
	 */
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

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Employee getQualityManagerMan() {
		return qualityManagerMan;
	}

	public void setQualityManagerMan(Employee qualityManagerMan) {
		this.qualityManagerMan = qualityManagerMan;
	}

	public Employee getDealMan() {
		return dealMan;
	}

	public void setDealMan(Employee dealMan) {
		this.dealMan = dealMan;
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

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setRequesteddeptid(Long requesteddeptid) {
		this.requesteddeptid = requesteddeptid;
	}

	public Long getRequesteddeptid() {
		return requesteddeptid;
	}

	public void setOptiondate(Date optiondate) {
		this.optiondate = optiondate;
	}

	public Date getOptiondate() {
		return optiondate;
	}

	public void setOptioncontext(String optioncontext) {
		this.optioncontext = optioncontext;
	}

	public String getOptioncontext() {
		return optioncontext;
	}

	public void setQtydeptadv(String qtydeptadv) {
		this.qtydeptadv = qtydeptadv;
	}

	public String getQtydeptadv() {
		return qtydeptadv;
	}

	public void setMainleaderadv(String mainleaderadv) {
		this.mainleaderadv = mainleaderadv;
	}

	public String getMainleaderadv() {
		return mainleaderadv;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getResult() {
		return result;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}

	public String getCustomername() {
		return customername;
	}

	public void setCustomeraddr(String customeraddr) {
		this.customeraddr = customeraddr;
	}

	public String getCustomeraddr() {
		return customeraddr;
	}

	public void setCustomertel(String customertel) {
		this.customertel = customertel;
	}

	public String getCustomertel() {
		return customertel;
	}

	public void setCustomercompany(String customercompany) {
		this.customercompany = customercompany;
	}

	public String getCustomercompany() {
		return customercompany;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setQtydeptmanid(Long qtydeptmanid) {
		this.qtydeptmanid = qtydeptmanid;
	}

	public Long getQtydeptmanid() {
		return qtydeptmanid;
	}

	public void setMainmanid(Long mainmanid) {
		this.mainmanid = mainmanid;
	}

	public Long getMainmanid() {
		return mainmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setQtydeptdate(Date qtydeptdate) {
		this.qtydeptdate = qtydeptdate;
	}

	public Date getQtydeptdate() {
		return qtydeptdate;
	}

	public void setMaindate(Date maindate) {
		this.maindate = maindate;
	}

	public Date getMaindate() {
		return maindate;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}
	/**
	 * No child forms: every childFormId yields null rather than an empty list, so callers must
	 * handle null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}


	/**
	 * Paths such as goods.goodsname or dept.deptName are read through the transient objects. They
	 * yield data only when those objects have been populated, even if the matching id columns hold
	 * values.
	 */
	public String[] getAllProperties() {
		return new String[]{
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"lotNumber.lotid",
				"goodsqty",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				"lotNumber.proddate",
				"lotNumber.approvedocno",
				"optiondate",
				"optioncontext",
				"qtydeptadv",
				"mainleaderadv",
				"result",
				"customername",
				"customeraddr",
				"customertel",
				"customercompany",
				"memo",
				"qtydeptdate",
				"maindate",
				"printno",
				"printline",
				"eotstatus",
				"wf_status",
				"optionid",
				"dept.deptId",
				"dept.opcode",
				"dept.deptName",
				"qualityManagerMan.employeeId",
				"qualityManagerMan.employeeName",
				"qualityManagerMan.opcode",
				"dealMan.employeeId",
				"dealMan.employeeName",
				"dealMan.opcode",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"inputMan.opcode",
				"entry.entryname",
				"entry.entryid",
				"usestatus"
		};
	}

	/**
	 * Differs from getAllProperties in several ways. It lists the raw ids requesteddeptid,
	 * qtydeptmanid and mainmanid instead of the dept, qualityManagerMan and dealMan paths. It adds
	 * processinstanceid and omits usestatus. It also lists goodsqty after the lot fields instead
	 * of between lotNumber.lotid and lotNumber.lotno.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"lotNumber.lotid",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				"lotNumber.proddate",
				"lotNumber.approvedocno",
				"goodsqty",
				"requesteddeptid",
				"optiondate",
				"optioncontext",
				"qtydeptadv",
				"mainleaderadv",
				"result",
				"customername",
				"customeraddr",
				"customertel",
				"customercompany",
				"memo",
				"qtydeptmanid",
				"mainmanid",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"qtydeptdate",
				"maindate",
				"printno",
				"printline",
				"entry.entryname",
				"entry.entryid",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"optionid"
		};
	}

	/**
	 * An empty array, matching the absence of child forms in getChildDataByFormId.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Every pair compares equal. For example, sorting with a stable sort such as Collections.sort
	 * leaves a list of these entities in its original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

}
