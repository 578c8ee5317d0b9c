/*
 * Maps one header row of the GPCS_PLACESUPPLY table to a JPA entity and keeps its detail lines in
 * an in-memory list that the EOTEntity child hooks fill and read. The related objects (center,
 * place point, counter, employees, agent) are @Transient, so JPA does not store them. Only the
 * flat id fields, such as placecenterid and agentid, are stored; the objects are reached through
 * the dotted paths in getAllProperties. Detail data comes in through distributeChild, which merges
 * incoming lines into manualsupplyDtls. It goes out through getChildDataByFormId, under the single
 * child form id that getChildsID reports.
 */
package com.meldavan.scm.retail.base.manualsupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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

@Entity
@Table(name = "GPCS_PLACESUPPLY")
public class Manualsupply extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The generator attribute points the AUTO strategy at the sequence generator declared on the
	 * next line, so ids are drawn from the database sequence GPCS_PLACESUPPLY_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_PLACESUPPLY_seq")
	@SequenceGenerator(name = "GPCS_PLACESUPPLY_seq", sequenceName = "GPCS_PLACESUPPLY_seq")
	// 卖场供应单ID
	private Long placesupplyid;

	public Long getPlacesupplyid() {
		return this.placesupplyid;
	}

	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	public Manualsupply() {
		super();
	}

	/**
	 * Ignores its argument and marks the new entity with EOTSTATUS_NULL; the no-argument
	 * constructor leaves the status as the superclass sets it.
	 */
	public Manualsupply(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 卖场配置中心
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")
	private DistributCenter distributCenter;

	@Deprecated
	public DistributCenter getDistributCenter() {
		return this.distributCenter;
	}

	@Deprecated
	public void setDistributCenter(DistributCenter distributCenter) {
		this.distributCenter = distributCenter;
	}

	// 卖场基本信息
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
	private PlacepointDtl placepointdtl;

	@Deprecated
	public PlacepointDtl getPlacepointdtl() {
		return this.placepointdtl;
	}

	@Deprecated
	public void setPlacepointdtl(PlacepointDtl placepointdtl) {
		this.placepointdtl = placepointdtl;
	}

	// 专柜
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "counterid", referencedColumnName = "counterid")
	private RetCounter retCounter;

	@Deprecated
	public RetCounter getRetCounter() {
		return this.retCounter;
	}

	@Deprecated
	public void setRetCounter(RetCounter retCounter) {
		this.retCounter = retCounter;
	}

	// 要货单ID
	@Column(name = "REQSUPPLYID")
	private Long reqsupplyid;

	public Long getReqsupplyid() {
		return this.reqsupplyid;
	}

	public void setReqsupplyid(Long reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}

	// 计价方式
	@Column(name = "PLACEMETHOD")
	private Long placemethod;

	public Long getPlacemethod() {
		return this.placemethod;
	}

	public void setPlacemethod(Long placemethod) {
		this.placemethod = placemethod;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * Overrides the inherited setter and assigns only this class's field, without calling the
	 * superclass version.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	// 供应员
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "PLACEMANID", referencedColumnName = "employeeId")
	private Employee placeMan;

	@Deprecated
	public Employee getPlaceMan() {
		return this.placeMan;
	}

	@Deprecated
	public void setPlaceMan(Employee placeMan) {
		this.placeMan = placeMan;
	}

	// 日期
	@Column(name = "PLACEDATE")
	private Date placedate;

	public Date getPlacedate() {
		return this.placedate;
	}

	public void setPlacedate(Date placedate) {
		this.placedate = placedate;
	}

	// 加急单
	@Column(name = "URGENTFLAG")
	private Long urgentflag;

	public Long getUrgentflag() {
		return this.urgentflag;
	}

	public void setUrgentflag(Long urgentflag) {
		this.urgentflag = urgentflag;
	}

	// 明细行数
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	public Long getDtl_lines() {
		return this.dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	// 合计金额
	@Column(name = "TOTAL")
	private BigDecimal total;

	public BigDecimal getTotal() {
		return this.total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	// 打印标记
	@Column(name = "PRINTFLAG")
	private Long printflag;

	public Long getPrintflag() {
		return this.printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	// 打印人员
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
	private Employee printMan;

	@Deprecated
	public Employee getPrintMan() {
		return this.printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	// 打印日期
	@Column(name = "PRINTDATE")
	private Date printdate;

	public Date getPrintdate() {
		return this.printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	// 生成结算单
	@Column(name = "GENBILLFLAG")
	private Long genbillflag;

	public Long getGenbillflag() {
		return this.genbillflag;
	}

	public void setGenbillflag(Long genbillflag) {
		this.genbillflag = genbillflag;
	}

	// 供货员
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
	private Employee supplyerMan;

	@Deprecated
	public Employee getSupplyerMan() {
		return this.supplyerMan;
	}

	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}

	// 备注
	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	// 代理商
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "AGENTID", referencedColumnName = "agentid")
	private Agent agent;

	@Deprecated
	public Agent getAgent() {
		return this.agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	// 生成过账标记
	@Column(name = "GENPOSTFLAG")
	private Long genpostflag;

	public Long getGenpostflag() {
		return this.genpostflag;
	}

	public void setGenpostflag(Long genpostflag) {
		this.genpostflag = genpostflag;
	}

	// 整单折让额
	@Column(name = "DOCDISCOUNT")
	private BigDecimal docdiscount;

	public BigDecimal getDocdiscount() {
		return this.docdiscount;
	}

	public void setDocdiscount(BigDecimal docdiscount) {
		this.docdiscount = docdiscount;
	}

	// 配送方式
	@Column(name = "DELIVERMETHOD")
	private Long delivermethod;

	public Long getDelivermethod() {
		return this.delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	@Transient
	@OneToMany(mappedBy = "manualsupply", fetch = FetchType.LAZY)
	private List<ManualsupplyDtl> manualsupplyDtls = new ArrayList<ManualsupplyDtl>();

	@Deprecated
	public List<ManualsupplyDtl> getManualsupplyDtls() {
		return this.manualsupplyDtls;
	}

	@Deprecated
	public void setManualsupplyDtls(List<ManualsupplyDtl> manualsupplyDtls) {
		this.manualsupplyDtls = manualsupplyDtls;
	}

	/**
	 * Returns the live detail list itself, not a copy, for the one known child id, and null for
	 * any other id. The raw List passes as List<EOTEntity> through an unchecked conversion.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		if ("manualsupplyDtl".equals(childFormId)) {
			List details = this.getManualsupplyDtls();
			return details;
		}
		return null;
	}

	/**
	 * The single id here must match the string tested in getChildDataByFormId and distributeChild;
	 * otherwise that child's data is neither merged nor returned.
	 */
	public String[] getChildsID() {

		return new String[] { "manualsupplyDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {

		// Incoming child data for this form id, keyed in getChilds() and cast to a raw List.
		List list = (List) getChilds().get(childFormId);

		if ("manualsupplyDtl".equals(childFormId)) {
			List<ManualsupplyDtl> detailsData = this.getManualsupplyDtls();
			// Creates the detail list first, so it is never null afterwards, even when the
			// incoming list is empty.
			if (detailsData == null) {
				detailsData = new ArrayList<ManualsupplyDtl>();
				this.setManualsupplyDtls(detailsData);
			}
			// Returning here also skips super.distributeChild whenever the incoming list is
			// missing or empty.
			if (list == null || list.size() <= 0)
				return;

			for (int i = 0; i < list.size(); i++) {
				// contains relies on the equality of ManualsupplyDtl. Every incoming element is
				// cast, so a non-detail entry throws ClassCastException.
				if (detailsData.contains((ManualsupplyDtl) list.get(i))) {

					// 已存在的明细替换为其副本，复制失败时按原对象追加
					try {
						// The clone is made before the remove. If deepClone throws, nothing has
						// been removed, and the catch falls through to append the original,
						// leaving two equal entries. Example: details [A, B] with incoming [B, C]
						// become [A, B', C], where B' is the copy; a replaced line moves to the
						// end.
						EOTEntity entity = (EOTEntity) ((ManualsupplyDtl) list
								.get(i)).deepClone();
						detailsData.remove((ManualsupplyDtl) list.get(i));
						detailsData.add((ManualsupplyDtl) entity);
						continue;
					} catch (Exception e) {

						e.printStackTrace();
					}
				}
				detailsData.add((ManualsupplyDtl) list.get(i));
			}
		}
		// Reached for any other child id, or after the detail merge when the incoming list had
		// elements.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted paths reach into the related objects, such as placeMan.employeeName. The flat id
		// fields placecenterid, placepointid, counterid, placemanid, printmanid, supplyerid and
		// agentid are not listed; only the ids inside their related objects are.
		return new String[] { "distributCenter.placecenterid",
				"distributCenter.placecentername",
				"distributCenter.placecenteropcode",
				"placepointdtl.placepointid", "placepointdtl.placepointname",
				"placepointdtl.placepointopcode", "retCounter.counterid",
				"retCounter.counteropcode", "retCounter.countername",
				"reqsupplyid", "placemethod", "usestatus",
				"placeMan.employeeId", "placeMan.employeeName", "placedate",
				"urgentflag", "dtl_lines", "total", "printflag",
				"printMan.employeeId", "printMan.employeeName", "printdate",
				"genbillflag", "supplyerMan.employeeId",
				"supplyerMan.employeeName", "memo", "agent.agentid",
				"agent.agentname", "genpostflag", "docdiscount",
				"delivermethod", "placesupplyid" };
	}

	public String getDescription() {

		return null;
	}

	/**
	 * With no explicit name, this maps to a column named after the field, the same name the
	 * distributCenter join column uses; this field, not the object, is what gets stored.
	 */
	@Column
	private Long placecenterid;
	public void setPlacecenterid(Long arg) {
		placecenterid = arg;
	}

	public Long getPlacecenterid() {
		return placecenterid;
	}

	@Column
	private Long placepointid;

	public void setPlacepointid(Long arg) {
		placepointid = arg;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	@Column
	private Long counterid;

	public void setCounterid(Long arg) {
		counterid = arg;
	}

	public Long getCounterid() {
		return counterid;
	}

	@Column
	private Long placemanid;

	public void setPlacemanid(Long arg) {
		placemanid = arg;
	}

	public Long getPlacemanid() {
		return placemanid;
	}

	@Column
	private Long printmanid;

	public void setPrintmanid(Long arg) {
		printmanid = arg;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	@Column
	private Long supplyerid;

	public void setSupplyerid(Long arg) {
		supplyerid = arg;
	}

	public Long getSupplyerid() {
		return supplyerid;
	}

	@Column
	private Long agentid;

	public void setAgentid(Long arg) {
		agentid = arg;
	}

	public Long getAgentid() {
		return agentid;
	}

}
