/*
 * Persistent header of a return-to-supplier order, mapped to table bms_su_doc with its key drawn
 * from the bms_su_doc_seq sequence. The related supplier, employee, entry, currency and agent
 * objects are marked @Transient, so JPA stores none of them. What is saved instead are the plain
 * Long id columns declared after distributeChild, and nothing keeps these in step with the
 * deprecated object accessors. Detail rows sit in a transient list that the child mechanism
 * reaches under the form id suReturnDtl. getChildsID names that id, getChildDataByFormId reads the
 * list, and distributeChild merges incoming rows into it before handing on to the superclass.
 */
package com.meldavan.scm.su.order.sureturndoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.ArrayList;
import java.util.List;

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
 * 退供商订单主表
 */
@Entity
@Table(name="bms_su_doc")
public class SuReturnDoc extends EOTEntity {
	

	private static final long serialVersionUID = 1L;

	/**
	 * The generator attribute ties AUTO generation to the sequence declared on the next line, so
	 * new rows take their sudocid from bms_su_doc_seq.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_su_doc_seq")
	@SequenceGenerator(name="bms_su_doc_seq",sequenceName="bms_su_doc_seq")	
	private Long sudocid;
	
	public Long getSudocid() {
		return sudocid;
	}
	
	public void setSudocid(Long sudocid) {
		this.sudocid = sudocid;
	}
	
	/**
	 * No-argument constructor, which JPA needs in order to create instances for loaded rows.
	 */
	public SuReturnDoc() {
		super();
	}

	/**
	 * Besides super(), the only work here is setting eotstatus to EOTConstant.EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public SuReturnDoc(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	//公共信息 start
	
	//建档日期
	@Column(name="CREDATE")
	private java.util.Date credate;
	
	//供应商	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SUPPLYID")
	private Supplyer supplyer;
	
	//供应商名称	
	@Column(name="SUPPLYNAME")
	private String supplyname;
	
	//费用金额	
	@Column(name="TOTALCOST")
	private java.math.BigDecimal totalcost;
	
	//单据总金额
	@Column(name="TOTAL")
	private java.math.BigDecimal total;
	
	//明细行
	@Column(name="DTL_LINES")
	private java.lang.Long dtl_lines;
	
	//经办人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID", referencedColumnName="employeeId")
	private Employee inputMan;
	
	//到货日期	
	@Column(name="ARRIVEDATE")
	private java.util.Date arrivedate;
	
	//提货日期	
	@Column(name="DELIVERDATE")
	private java.util.Date deliverdate;
	
	//对应配送中心单号	
	@Column(name="TRANSDOCNO")
	private String transdocno;
	
	//备注	
	@Column(name="MEMO")
	private String memo;
	
	//退供类型
	@Column(name="SUTYPEID")
	private Long sutypeid;
		
	//期初录入标志
	@Column(name="INITFLAG")
	private Long initflag;
	
	//单据类别
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID")
	private Entry entry;
	
	//配送模式
	@Column(name="TRANMETHOD")
	private Long tranmethod;
	
	//中转中心ID
	@Column(name="MIDPOSID")
	private Long midposid;
	
	//目的地点
	@Column(name="TARGETPOSID")
	private Long targetposid;
	
	//紧急程度
	@Column(name="URGENFLAG")
	private Long urgenflag;
	
	//优先级
	@Column(name="TRANPRIORITY")
	private Long tranpriority;
	
	//运达日期
	@Column(name="TARGETDATE")
	private java.util.Date targetdate;
	
	//交货方式
	@Column(name="DELIVERMETHOD")
	private Long delivermethod;
	
	//外币  
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="FMID")
	private ForMoney forMoney;
	
	//汇率
	@Column(name="EXCHANGE")
	private java.math.BigDecimal exchange;
	
	//打印次数
	@Column(name="PRINTCOUNT")
	private Long printcount;
	
	//打印人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PRINTMANID", referencedColumnName="employeeId")
	private Employee printMan;
	
	//打印时间
	@Column(name="PRINTDATE")
	private java.util.Date printdate;
	
	//确认人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="CONFIRMMANID", referencedColumnName="employeeId")
	private Employee confirmMan;
	
	//确认时间
	@Column(name="CONFIRMDATE")
	private java.util.Date confirmdate;
	
	//使用状态  
	@Column(name="USESTATUS")
	private Long usestatus;
	
	//进入点 
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	
	//工作流使用状态
	@Column(name="WFUSESTATUS")
	private Long wfusestatus;
	
	//工作流流转状态
	@Column(name="WFPROCESS")
	private Long wfprocess;
	
	//工作流流转信息
	@Column(name="WFMEMO")
	private String wfmemo;
	//公共信息 end
	
	//退供信息 start
	//代理商
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="AGENTID")
	private Agent agent;
	
	@Column(name="ADJDATE")
	private java.util.Date adjdate;

	//进入点供商ID
	@Column(name="PLACESUPPLYID")
	private Long placesupplyid;
	
	//来源
	@Column(name="COMEFROM")
	private Long comefrom;
	
	@Column(name="NOWMSFLAG")
	private Long nowmsflag;
	//分仓未协调标志  
	@Column(name="GSPUNCONFIRMFLAG")
	private Long gspunconfirmflag;

	//wms未出库信息  
	@Column(name="WMSDESCR")
	private String wmsdescr;
	
	
	//wms信息时间  
	@Column(name="WMSDATE")
	private java.util.Date wmsdate;
	
	//退供信息 end
	
	//明细行  
	@Transient
	@OneToMany(mappedBy="suReturnDoc",fetch=FetchType.LAZY)
	private List<SuReturnDtl> suReturnDtls =  new ArrayList<SuReturnDtl>();

	/**
	 * Returns the live list rather than a copy, so changes a caller makes alter this document's
	 * detail rows; distributeChild works on the same list.
	 */
	@Deprecated
	public List<SuReturnDtl> getSuReturnDtls() {
		return suReturnDtls;
	}
	/**
	 * A null list set here is replaced with a new empty one by distributeChild, but until then
	 * getChildDataByFormId returns null for suReturnDtl.
	 */
	@Deprecated
	public void setSuReturnDtls(List<SuReturnDtl> suReturnDtls) {
		this.suReturnDtls = suReturnDtls;
	}
	
	/**
	 * Recognises only the exact, case-sensitive id suReturnDtl and returns the detail list itself
	 * cast to a raw List. Any other id, including null, yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("suReturnDtl".equals(childFormId)){
			List<SuReturnDtl> details = (List<SuReturnDtl>) getSuReturnDtls();
    		return (List) details;
		}
		return null;
	}
	
	/**
	 * Names the single child form. The same literal is matched in getChildDataByFormId and
	 * distributeChild, so renaming it means changing all three.
	 */
	public String[] getChildsID() {
		return new String[]{ "suReturnDtl"};
	}

	/**
	 * Merges the rows held under childFormId in getChilds() into the detail list, then defers to
	 * the superclass. For suReturnDtl, a row already in the list (by equals) is swapped for a deep
	 * clone of the incoming row, and any other row is appended.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// The value stored under the form id is cast to a raw List, so any other kind of value
		// there fails with ClassCastException.
		List list = (List)getChilds().get(childFormId);
		if("suReturnDtl".equals(childFormId)) {
			List<SuReturnDtl> detailsData=getSuReturnDtls();
			// Installs an empty list when none is set, so the detail list exists afterwards even
			// when there is nothing to merge.
			if(detailsData==null){
				detailsData=new ArrayList<SuReturnDtl>();
				setSuReturnDtls(detailsData);
			}
			// nothing to distribute: skip the parent distribution as well
			if(list==null||list.size()<=0){
				return;
			}
			// Each row is checked against the list as it grows. If the same batch holds two equal
			// rows C and C2, C is appended first, then replaced by a clone of C2.
			for(int i=0;i<list.size();i++){
				// contains and remove both rely on SuReturnDtl.equals, so that method decides
				// which rows count as already present.
				if(detailsData.contains(list.get(i))){
					try {
						// replace an already present detail with a deep copy
						EOTEntity eOTEntity=(EOTEntity) ((SuReturnDtl) list.get(i)).deepClone();
						// remove drops the first equal element and add appends the clone, so a
						// replaced row moves to the end. For example, [A, B] merged with [B, C]
						// becomes [A, clone of B, C].
						detailsData.remove(list.get(i));
						detailsData.add((SuReturnDtl)eOTEntity);
						// Skips the plain append below, so a replaced row is not added a second
						// time.
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Rows not yet present are appended as the same objects, not copies.
				detailsData.add((SuReturnDtl)list.get(i));
			}
		}
		// Reached for every other form id with nothing merged locally, and for suReturnDtl unless
		// the incoming list was missing or empty.
		super.distributeChild(childFormId);
	}
	
	@Column
	private Long supplyid;
	
	@Column
	private Long inputmanid;
	
	@Column
	private Long entryid;
	
	@Column
	private Long fmid;
	
	@Column
	private Long printmanid;
	
	@Column
	private Long confirmmanid;
	
	@Column
	private Long agentid;

	
	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	  
	/**
	 * The supplier object is transient and not saved. Setting it does not change supplyid, and
	 * setting supplyid does not change it.
	 */
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public java.math.BigDecimal getTotalcost() {
		return totalcost;
	}

	public  void setTotalcost(java.math.BigDecimal totalcost) {
		this.totalcost = totalcost;
	}

	public  java.math.BigDecimal getTotal() {
		return total;
	}
	
	public void setTotal( java.math.BigDecimal total) {
		this.total = total;
	}

	public java.lang.Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(java.lang.Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	/**
	 * As with getSupplyer, this object is not persisted and is not kept in step with inputmanid.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public java.util.Date getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(java.util.Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	public java.util.Date getDeliverdate() {
		return deliverdate;
	}

	public void setDeliverdate(java.util.Date deliverdate) {
		this.deliverdate = deliverdate;
	}

	public String getTransdocno() {
		return transdocno;
	}

	public void setTransdocno(String transdocno) {
		this.transdocno = transdocno;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getSutypeid() {
		return sutypeid;
	}

	public void setSutypeid(Long sutypeid) {
		this.sutypeid = sutypeid;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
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

	public Long getUrgenflag() {
		return urgenflag;
	}

	public void setUrgenflag(Long urgenflag) {
		this.urgenflag = urgenflag;
	}

	public Long getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	public java.util.Date getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(java.util.Date targetdate) {
		this.targetdate = targetdate;
	}

	public Long getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	/**
	 * Currency object only; fmid holds the saved currency id, and exchange is stored on its own,
	 * never derived from either.
	 */
	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	public java.math.BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(java.math.BigDecimal exchange) {
		this.exchange = exchange;
	}

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}
	
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public java.util.Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(java.util.Date printdate) {
		this.printdate = printdate;
	}
	
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public java.util.Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base setter and stores the value only in this class's USESTATUS-mapped field,
	 * without calling super.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public Long getWfprocess() {
		return wfprocess;
	}

	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	public String getWfmemo() {
		return wfmemo;
	}

	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}
	
	/**
	 * Transient agent object, separate from the persisted agentid column.
	 */
	@Deprecated
	public Agent getAgent() {
		return agent;
	}
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public java.util.Date getAdjdate() {
		return adjdate;
	}

	public void setAdjdate(java.util.Date adjdate) {
		this.adjdate = adjdate;
	}

	public Long getPlacesupplyid() {
		return placesupplyid;
	}

	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getNowmsflag() {
		return nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	public Long getGspunconfirmflag() {
		return gspunconfirmflag;
	}

	public void setGspunconfirmflag(Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}

	public String getWmsdescr() {
		return wmsdescr;
	}

	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	public java.util.Date getWmsdate() {
		return wmsdate;
	}

	public void setWmsdate(java.util.Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	/**
	 * Reports every pair as equal, so sorting gives documents no order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The reported names mix this class's own fields with dotted paths into the transient related
	 * objects, such as supplyer.supplyname and forMoney.fmopcode. The raw id fields such as
	 * supplyid and inputmanid, the supplyname field and the detail list are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"credate"
				,"supplyer.supplyid"
				,"supplyer.supplyname"
				,"supplyer.supplyopcode"
				,"supplyer.isfarmerflag"
				,"totalcost"
				,"total"
				,"dtl_lines"
				,"inputMan.employeeId"
				,"inputMan.employeeName"
				,"arrivedate"
				,"deliverdate"
				,"transdocno"
				,"memo"
				,"sutypeid"
				,"initflag"
				,"entry.entryid"
				,"entry.entryname"
				,"tranmethod"
				,"midposid"
				,"targetposid"
				,"urgenflag"
				,"tranpriority"
				,"targetdate"
				,"delivermethod"
				,"forMoney.fmid"
				,"forMoney.fmname"
				,"forMoney.fmopcode"
				,"exchange"
				,"printcount"
				,"printMan.employeeId"
				,"printMan.employeeName"
				,"printdate"
				,"confirmMan.employeeId"
				,"confirmMan.employeeName"
				,"confirmdate"
				,"usestatus"
				,"placepointid"
				,"wfusestatus"
				,"wfprocess"
				,"wfmemo"
				,"agent.agentid"
				,"agent.agentname"
				,"agent.agentopcode"
				,"adjdate"
				,"placesupplyid"
				,"comefrom"
				,"nowmsflag"
				,"gspunconfirmflag"
				,"wmsdescr"
				,"wmsdate"
				,"sudocid"
						};
	}


	/**
	 * Always null, so a document offers no description text.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * Writes only the persisted id column; a supplyer object set earlier keeps whatever it held.
	 */
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}


	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}



	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}



	/**
	 * Persisted currency id, the saved counterpart of the transient forMoney object.
	 */
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getFmid() {
		return fmid;
	}



	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}



	/**
	 * Persisted agent id. The agent.agentid path in getAllProperties reads through the transient
	 * agent object instead, so the two can differ.
	 */
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return agentid;
	}

}
