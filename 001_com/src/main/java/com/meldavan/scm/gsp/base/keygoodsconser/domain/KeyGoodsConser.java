/*
 * Persistent record for table gsp_keygoods_physic_st. It holds a goods key, an input-person key,
 * validity start and end dates, a creation date, a keyconservetype code, an entry id and a memo,
 * all keyed by a sequence-generated seqid. The stored foreign keys are the plain columns goodsid
 * and inputmanid. The Goods and Employee objects sit beside them in fields the mapping marks
 * transient. getAllProperties returns property paths, including nested goods.* and inputMan.*
 * paths, that reach values through those objects rather than through the id columns.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.Date;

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
@Table(name = "gsp_keygoods_physic_st")
public class KeyGoodsConser extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * No constructor assigns this key, so a new instance holds null here until the sequence
	 * gsp_keygoods_physic_st_seq or setSeqid supplies a value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_keygoods_physic_st_seq")
	@SequenceGenerator(name = "gsp_keygoods_physic_st_seq", sequenceName = "gsp_keygoods_physic_st_seq")
	private Long seqid;
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * Sets no status; only the EOTDefObj constructor below sets eotstatus.
	 */
	public KeyGoodsConser() {

	}

	/**
	 * The EOTDefObj argument is not read; the only effect is to mark the new record with
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public KeyGoodsConser(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Because this field is transient, setGoods leaves the stored goodsid column untouched, so a
	 * caller changing the goods must also call setGoodsid to keep the two in step.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/** 产品 **/
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Column(name = "VALIDONDATE")
	private Date validondate;

	public Date getValidondate() {
		return validondate;
	}

	public void setValidondate(Date validondate) {
		this.validondate = validondate;
	}
	@Column(name = "MEMO")
	private String memo;

	@Column(name = "VALIDENDDATE")
	private Date validenddate;

	public Date getValidenddate() {
		return validenddate;
	}

	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}

	/** 录入人 **/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * Returns the transient Employee; the stored key is inputmanid, and the join pairs that column
	 * with the employee's employeeId.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Column(name = "KEYCONSERVETYPE")
	private Long keyconservetype;
	
	/** 单据办理事项 **/
	@Column(name = "ENTRYID")
	private Long entryid;
	
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getKeyconservetype() {
		return keyconservetype;
	}

	public void setKeyconservetype(Long keyconservetype) {
		this.keyconservetype = keyconservetype;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Builds a new array on each call, so a caller may alter the result without affecting later
	 * calls. Entries such as goods.factory.factoryname name properties of the transient goods
	 * object and its factory, not the goodsid column.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype",
				"goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid","validondate","validenddate"
				,"inputMan.employeeId","inputMan.employeeName","credate","keyconservetype","seqid","memo","entryid" };
	}

	public String getDescription() {
		return null;
	}
	
	/**
	 * With no name given, the column defaults to goodsid, the same column the transient goods join
	 * refers to.
	 */
	@Column
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	
	/**
	 * Defaults to column inputmanid, the column the transient inputMan join reads.
	 */
	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	
}
