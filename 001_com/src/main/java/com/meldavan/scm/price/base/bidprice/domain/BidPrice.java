/*
 * Maps the bid price rule header table pub_bid_price_doc: a sequence-generated bidid, validity
 * start and end dates, memo, creation date, use status, and the group, input-man and entry ids
 * kept as plain Long columns. The matching BidGroup, Employee and Entry objects and the detail
 * list sit in @Transient fields beside those ids. Detail rows flow through the platform's
 * child-form calls: getChildsID names the single child form, getChildDataByFormId hands out the
 * detail list, and distributeChild merges rows delivered in getChilds() into that list before
 * passing on to the base class.
 */
package com.meldavan.scm.price.base.bidprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;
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
 * 投标规则单据
 */
@Entity
@Table(name = "pub_bid_price_doc")
public class BidPrice extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 对应表中id字段使用gererator方式读取
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_bid_price_doc_seq")
	@SequenceGenerator(name = "pub_bid_price_doc_seq", sequenceName = "pub_bid_price_doc_seq")
	private Long bidid;

	public Long getBidid() {
		return bidid;
	}

	public void setBidid(Long bidid) {
		this.bidid = bidid;
	}

	public BidPrice() {

	}

	/**
	 * Ignores its argument and only marks the new header with EOTSTATUS_NULL, which the
	 * no-argument constructor does not do.
	 */
	public BidPrice(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	
	}

	/**
	 * Starts as an empty list, so getBidPriceDtls is non-null unless a caller sets null, a case
	 * distributeChild repairs.
	 */
	@Transient
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "bidPrice", fetch = FetchType.LAZY)
	private List<BidPriceDtl> bidPriceDtls = new ArrayList<BidPriceDtl>();

	@Deprecated
	public List<BidPriceDtl> getBidPriceDtls() {
		return bidPriceDtls;
	}

	@Deprecated
	public void setBidPriceDtls(List<BidPriceDtl> bidPriceDtls) {
		this.bidPriceDtls = bidPriceDtls;
	}

	/**
	 * Group key stored on its own; setting it does not touch the transient bidGroup object, nor
	 * the reverse.
	 */
	@Column
	private Long setid;
	
	@Deprecated
	public BidGroup getBidGroup() {
		return bidGroup;
	}

	@Deprecated
	public void setBidGroup(BidGroup bidGroup) {
		this.bidGroup = bidGroup;
	}

	@Column(name = "STARTDATE")
	private Date startdate;

	/**
	 * @return 有效开始日期
	 */
	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	@Column(name = "ENDDATE")
	private Date enddate;

	/**
	 * @return 有效结束日期
	 */
	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	@Column(name = "MEMO")
	private String memo;
		
	/**
	 * @return 备注
	 */
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Column
	private Long inputmanid;

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * @return 使用状态
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Column
	private Long entryid;
	
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * Returns the live detail list, not a copy, for the one declared child id; any other id, null
	 * included, gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("bidPriceDtl".equals(childFormId)) {
			List details = this.getBidPriceDtls();
			return details;
		}

		return null;
	}

	public String[] getChildsID() {

		return new String[] { "bidPriceDtl" };
	}

	/**
	 * 合并子对象
	 * 
	 * 对应表格存储返回的数据
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {

		List data = (List) this.getChilds().get(childFormId);

		if ("bidPriceDtl".equals(childFormId))
		{
			// 判断主对象详细信息是否存在
			List<BidPriceDtl> detailsData = this.getBidPriceDtls();

			if (detailsData == null) {

				detailsData = new ArrayList<BidPriceDtl>();
				this.setBidPriceDtls(detailsData);
			}

			// Returning here also skips super.distributeChild, so for the detail form the base
			// class is reached only when rows arrived; other child ids always reach it.
			if (data == null || data.size() <= 0) {
				return;
			}

			for (int i = 0; i < data.size(); i++) {

				// Matching uses BidPriceDtl equality: with details [A, B] and an incoming B2 equal
				// to B, B is removed and a deep clone of B2 appended, giving [A, clone of B2].
				if (detailsData
						.contains((BidPriceDtl) data.get(i))) {
					try {
						EOTEntity eotEntity = (EOTEntity) ((BidPriceDtl) data
								.get(i)).deepClone();
						detailsData
								.remove((BidPriceDtl) data.get(i));
						detailsData.add((BidPriceDtl) eotEntity);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData
								.add((BidPriceDtl) data.get(i));
					}


				} else {

					detailsData
							.add((BidPriceDtl) data.get(i));
				}

			}

		}
		super.distributeChild(childFormId);
	}

	/**
	 * Every instance compares equal to any object, so a stable sort by this method keeps the
	 * current order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 客户端获取所有属性
	 */
	@Override
	public String[] getAllProperties() {
		// Dotted entries such as bidGroup.setname read through the transient bidGroup, inputMan
		// and entry objects, not the setid, inputmanid and entryid columns.
		String[] result = { "eotstatus", "bidGroup.setid", "bidGroup.setname", "bidGroup.opcode", 
							"startdate", "enddate", "memo", "credate", 
							"inputMan.employeeId","inputMan.employeeName",
							"usestatus", 
							"entry.entryname","entry.entryid","bidid"};
		return result;
	}

	public String getDescription() {
		return null;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="setid")
	private BidGroup bidGroup;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	public void setSetid(Long setid){
		this.setid = setid;
	}
	
	public Long getSetid(){
		return setid;
	}
	
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid(){
		return inputmanid;
	}
	
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}
	
	public Long getEntryid(){
		return entryid;
	}
}
