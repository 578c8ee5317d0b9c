/*
 * Maps one transport order row of table bms_tr_doc as a JPA entity and carries its detail lines
 * for the EOTEntity client framework. Only scalar columns and raw foreign-key ids are persisted.
 * The related Company, Employee, Dept, Entry, Agent and CustomerTrPos objects and the detail list
 * are @Transient, so they hold values only when code sets them. The framework reaches the detail
 * lines through getChildsID, getChildDataByFormId and distributeChild, which all key on the same
 * child id string. getAllProperties lists property paths, and its dotted entries reach into the
 * associated objects.
 */
package com.meldavan.scm.tr.trorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

/**
 * TMS运输单实体
 */
@Entity
@Table(name = "bms_tr_doc")
public class TrOrder extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 运输单id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_tr_doc_seq")
	@SequenceGenerator(name = "bms_tr_doc_seq", sequenceName = "bms_tr_doc_seq")
	private Long trid;

	/**
	 * 任务来源（0:电子商务 1:WMS发货单 2:手动录入）
	 */
	@Column(name = "COMEFROM")
	private Long comefrom;

	/**
	 * 到方公司代码
	 */
	@Column
	private Long tocompanyid;

	/**
	 * 到方公司(bmsCustomer)
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "tocompanyid", referencedColumnName = "companyid")
	private Company toCompany;

	/**
	 * 发货方公司代码
	 */
	@Column
	private Long fromcompanyid;

	/**
	 * 发货方公司
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "fromcompanyid", referencedColumnName = "companyid")
	private Company fromCompany;

	/**
	 * 运输单号
	 */
	@Column(name = "TRNO")
	private String trno;

	/**
	 * 发货状况(1，表示单据新录入，未验证。2,表示已送货人领用且misorderflag＝0，3，表示发货异常
	 * 4，表示客户核收的签收联己返回,5，表示客户签收返会联还未回公司，5，表示客户签收返会联己回公司)
	 */
	@Column(name = "TRANFLAG")
	private Long tranflag;

	/**
	 * 要求到货时间
	 */
	@Column(name = "TARGETDATE")
	private Date targetdate;

	/**
	 * 制单日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * check状态(0,未选中|1，选中,2，完全配载,-2,经销商来时录入单子时没有弹出2 再商次录入时有) 主要用在发货方公司取数中
	 */
	@Column(name = "CHECKSTATUS")
	private Long checkstatus;

	/**
	 * 打印人id
	 */
	@Column
	private Long printmanid;

	/**
	 * 打印人
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeid")
	private Employee printMan;

	/**
	 * 打印日期
	 */
	@Column(name = "PRINTDATE")
	private Date printdate;

	/**
	 * 打印次数
	 */
	@Column(name = "PRINTCOUNT")
	private Long printcount;

	/**
	 * 领取日期(领单日期)
	 */
	@Column(name = "COLLECTDATE")
	private Date collectdate;

	/**
	 * 领取人id(领单人)
	 */
	@Column
	private Long collectmanid;

	/**
	 * 领取人(领单人)
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "collectmanid", referencedColumnName = "employeeid")
	private Employee collectMan;

	/**
	 * 领取状况(null,0:正常|1:后补|2:退单|3:补|4:漏订|5:漏单|6:撤单)
	 */
	@Column(name = "COLLECTIONFLAG")
	private Long collectionflag;

	/**
	 * 户口id
	 */
	@Column
	private Long entryid;

	/**
	 * 户口
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * 经销部门id
	 */
	@Column
	private Long salesdeptid;

	/**
	 * 经销部门
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "salesdeptid", referencedColumnName = "companyid")
	private Dept salesDept;

	/**
	 * 营业员id
	 */
	@Column
	private Long salerid;

	/**
	 * 营业员
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "salerid")
	private Employee saler;

	/**
	 * 目的地址（到货地址）
	 */
	@Column(name = "ADDRESS")
	private String address;

	/**
	 * 经销商id
	 */
	@Column
	private Long agentid;

	/**
	 * 经销商
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;

	/**
	 * 冷藏标识
	 */
	@Column(name = "COLDSTORAGEFLAG")
	private Long coldstorageflag;

	/**
	 * 运输路线id
	 */
	@Column(name = "TRANSLINEID")
	private Long translineid;

	/**
	 * 自培植运输类型(0:不需要,1:自营运输,2:中转)
	 */
	@Column(name = "SELFTRANTYPE")
	private Long selftrantype;

	/**
	 * 中途站坐标id
	 */
	@Column(name = "MIDPOSID")
	private Long midposid;

	/**
	 * 运输终点坐标Id
	 */
	@Column(name = "TARGETPOSID")
	private Long targetposid;

	/** 运输终点坐标实体 */
	@Transient
	@JoinColumn(name = "targetposid", referencedColumnName = "tranposid")
	private CustomerTrPos cusTrPos;

	/**
	 * 制单人id
	 */
	@Column
	private Long inputmanid;

	/**
	 * 制单人
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * 运输方式
	 */
	@Column(name = "TRANMETHOD")
	private Long tranmethod;

	/**
	 * This column has no label of its own. setUsestatus overrides the EOTEntity setter, so status
	 * writes made through the base type land in this column.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 紧急情况标识(0:正常1:紧急)
	 */
	@Column(name = "URGENTFLAG")
	private Long urgentflag;

	/**
	 * 运输优先级(1～5)
	 */
	@Column(name = "TRANPRIORITY")
	private Long tranpriority;

	/**
	 * WMS中表id
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;

	/**
	 * 来源表
	 */
	@Column(name = "SOURCETABLE")
	private Long sourcetable;

	/**
	 * trid is filled from the sequence bms_tr_doc_seq when a new order is persisted.
	 */
	public Long getTrid() {
		return trid;
	}

	public void setTrid(Long trid) {
		this.trid = trid;
	}

	/**
	 * No-argument constructor for the persistence provider; it leaves every field null except the
	 * detail list, which starts empty.
	 */
	public TrOrder() {

	}

	/**
	 * The EOTDefObj argument is not read. The only effect is to set the base eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, so the new order starts in that status.
	 */
	public TrOrder(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public CustomerTrPos getCusTrPos() {
		return cusTrPos;
	}

	public void setCusTrPos(CustomerTrPos cusTrPos) {
		this.cusTrPos = cusTrPos;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;

	}

	@Deprecated
	public Company getToCompany() {
		return toCompany;
	}

	@Deprecated
	public void setToCompany(Company toCompany) {
		this.toCompany = toCompany;
	}

	/**
	 * This works like toCompany: fromCompany is not persisted, and fromcompanyid must be set
	 * separately to change the stored sending company.
	 */
	@Deprecated
	public Company getFromCompany() {
		return fromCompany;
	}

	@Deprecated
	public void setFromCompany(Company fromCompany) {
		this.fromCompany = fromCompany;
	}

	public String getTrno() {
		return trno;
	}

	public void setTrno(String trno) {
		this.trno = trno;
	}

	public Long getTranflag() {
		return tranflag;
	}

	public void setTranflag(Long tranflag) {
		this.tranflag = tranflag;
	}

	public Date getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getCheckstatus() {
		return checkstatus;
	}

	public void setCheckstatus(Long checkstatus) {
		this.checkstatus = checkstatus;
	}

	/**
	 * printMan is transient like the other associated objects. getllPropertiesNew reads
	 * printMan.employeeId and employeeName through it, while getAllProperties uses the stored
	 * printmanid instead.
	 */
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	public Date getCollectdate() {
		return collectdate;
	}

	public void setCollectdate(Date collectdate) {
		this.collectdate = collectdate;
	}

	@Deprecated
	public Employee getCollectMan() {
		return collectMan;
	}

	@Deprecated
	public void setCollectMan(Employee collectMan) {
		this.collectMan = collectMan;
	}

	public Long getCollectionflag() {
		return collectionflag;
	}

	public void setCollectionflag(Long collectionflag) {
		this.collectionflag = collectionflag;
	}

	/**
	 * getAllProperties reads entry.entryname and entry.entryid through this transient object, so
	 * those paths have values only after it is set. The stored value is entryid.
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * getAllProperties uses salesDept.deptId rather than the stored salesdeptid, so that path
	 * depends on this transient object being set.
	 */
	@Deprecated
	public Dept getSalesDept() {
		return salesDept;
	}

	@Deprecated
	public void setSalesDept(Dept salesDept) {
		this.salesDept = salesDept;
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}

	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public Long getColdstorageflag() {
		return coldstorageflag;
	}

	public void setColdstorageflag(Long coldstorageflag) {
		this.coldstorageflag = coldstorageflag;
	}

	public Long getTranslineid() {
		return translineid;
	}

	public void setTranslineid(Long translineid) {
		this.translineid = translineid;
	}

	public Long getSelftrantype() {
		return selftrantype;
	}

	public void setSelftrantype(Long selftrantype) {
		this.selftrantype = selftrantype;
	}

	public Long getMidposid() {
		return midposid;
	}

	public void setMidposid(Long midposid) {
		this.midposid = midposid;
	}

	public Long getTargetposid() {
		return targetposid;
	}

	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(Long urgentflag) {
		this.urgentflag = urgentflag;
	}

	public Long getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(Long sourcetable) {
		this.sourcetable = sourcetable;
	}

	/**
	 * 运输单据明细
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "trOrder", fetch = FetchType.LAZY)
	private List<TrOrderDetail> trOrderDetails = new ArrayList<TrOrderDetail>();

	/**
	 * Returns the live list field, not a copy. getChildDataByFormId and distributeChild both read
	 * and change this same list.
	 */
	@Deprecated
	public List<TrOrderDetail> getTrOrderDetails() {
		return this.trOrderDetails;
	}

	/**
	 * Replaces the list wholesale. A null set here is turned into a fresh empty list the next time
	 * distributeChild runs for trOrderDetail.
	 */
	@Deprecated
	public void setTrOrderDetails(List<TrOrderDetail> trOrderDetails) {
		this.trOrderDetails = trOrderDetails;
	}

	/**
	 * Only the id trOrderDetail is recognised, and it returns the detail list through a raw-typed
	 * variable, because a List<TrOrderDetail> cannot be returned as List<EOTEntity> directly. Any
	 * other id, including null, yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("trOrderDetail".equals(childFormId)) {
			List details = this.getTrOrderDetails();
			return details;
		}
		return null;
	}

	/**
	 * trOrderDetail is the only child id this order has. The same string is tested in
	 * getChildDataByFormId and distributeChild, so renaming it means changing all three.
	 */
	public String[] getChildsID() {
		return new String[] { "trOrderDetail" };
	}

	@Override
	public void distributeChild(String childId) {
		// Takes the incoming children for childId from what getChilds() returns. For trOrderDetail
		// they are merged into the detail list before the base class handles the id.
		List chldObjectList = (List) (this.getChilds()).get(childId);
		if ("trOrderDetail".equals(childId)) {
			List<TrOrderDetail> detailsData = this
					.getTrOrderDetails();
			// Makes sure the detail list exists even when there is nothing to merge, so later
			// callers of getTrOrderDetails get an empty list rather than null.
			if (detailsData == null) {
				detailsData = new ArrayList<TrOrderDetail>();
				this.setTrOrderDetails(detailsData);
			}
			// With no incoming children the method returns here, so super.distributeChild is
			// skipped for trOrderDetail in that case.
			if (chldObjectList == null || chldObjectList.size() <= 0)
				return;
			// Merging is by equality, since contains and remove use TrOrderDetail.equals. An
			// incoming child equal to an existing one replaces it, and the replacement moves to
			// the end of the list. Example: details [A, B] and incoming [B2, C], with B2 equal to
			// B, give [A, clone of B2, C].
			for (int i = 0; i < chldObjectList.size(); i++) {
				if (detailsData.contains((TrOrderDetail) chldObjectList.get(i))) {
					// replace an existing detail by a deep clone; if cloning fails, the original is appended below
					try {
						EOTEntity entity = ((TrOrderDetail) chldObjectList
								.get(i)).deepClone();
						// Removes the first element equal to the incoming child, which is the
						// existing entry, before the clone is added.
						detailsData.remove((TrOrderDetail) chldObjectList.get(i));
						detailsData.add((TrOrderDetail) entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Reached for new children and when cloning failed. On failure the existing equal
				// entry stays and the incoming one is added as well, so both end up in the list.
				detailsData.add((TrOrderDetail) chldObjectList.get(i));
			}
		}
		// The base class processes the id after the merge, both for trOrderDetail and for any
		// other id.
		super.distributeChild(childId);
	}

	public Long getTocompanyid() {
		return tocompanyid;
	}

	public void setTocompanyid(Long tocompanyid) {
		this.tocompanyid = tocompanyid;
	}

	public Long getFromcompanyid() {
		return fromcompanyid;
	}

	public void setFromcompanyid(Long fromcompanyid) {
		this.fromcompanyid = fromcompanyid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getCollectmanid() {
		return collectmanid;
	}

	public void setCollectmanid(Long collectmanid) {
		this.collectmanid = collectmanid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getSalesdeptid() {
		return salesdeptid;
	}

	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * Returns 0 for every argument, so all orders compare as equal under this method.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Plain names are fields of this class, and dotted names go through an associated object. For
	 * example, toCompany.companyname reads the transient toCompany and then its companyname.
	 * Dotted paths have values only when the matching object was set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "comefrom", "tocompanyid", "fromcompanyid",
				"trno", "tranflag", "targetdate", "credate", "checkstatus",
				"printmanid",
				"printdate", "printcount", "collectdate",
				"collectmanid",
				"collectionflag",
				"entryid",
				"salesDept.deptId",
				"salerid", "address", "agentid",
				"coldstorageflag", "translineid", "selftrantype", "midposid",
				"targetposid", "inputman.employeeId", "inputman.employeeName",
				"tranmethod", "usestatus", "urgentflag", "tranpriority",
				"sourceid", "sourcetable", "eotstatus", "trid", "entry.entryname",
				"entry.entryid", "toCompany.companyname", "fromCompany.companyname",
				"cusTrPos.opcode", "cusTrPos.tranposname", "cusTrPos.transortno"
		};
	}

	/**
	 * This second path list uses the associated objects printMan, saler and agent where
	 * getAllProperties uses the stored ids. It uses the stored salesdeptid where getAllProperties
	 * uses salesDept.deptId, and it has no company-name or cusTrPos paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "comefrom", "tocompanyid", "fromcompanyid",
				"trno", "tranflag", "targetdate", "credate", "checkstatus",
				"printMan.employeeId", "printMan.employeeName",
				"printdate", "printcount", "collectdate",
				"collectmanid", "collectionflag", "entry.entryname",
				"entry.entryid",
				"salesdeptid", "saler.employeeName", "saler.employeeId",
				"address", "agent.agentid",
				"agent.agentname",
				"coldstorageflag", "translineid", "selftrantype", "midposid",
				"targetposid", "inputMan.employeeId", "inputMan.employeeName",
				"tranmethod", "usestatus", "urgentflag", "tranpriority",
				"sourceid", "sourcetable", "eotstatus", "trid"
		};
	}

	public String getDescription() {
		return null;
	}
}
