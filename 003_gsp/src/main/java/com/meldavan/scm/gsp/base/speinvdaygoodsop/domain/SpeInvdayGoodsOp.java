/*
 * JPA entity mapping one row of gsp_invdaygoods_physic: a goods item, its near-expiry warning day
 * count, a creation date and the employee who entered it. Links to goods and employee are stored
 * as plain id columns. The Goods and Employee objects are transient copies that the UI fills
 * alongside those ids. getAllProperties exposes both the flat fields and nested paths through
 * those objects to the platform.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.domain;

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
@Table(name="gsp_invdaygoods_physic")
public class SpeInvdayGoodsOp extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Keys are drawn from the sequence gsp_invdaygoods_physic_seq.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_invdaygoods_physic_seq")
	@SequenceGenerator(name="gsp_invdaygoods_physic_seq",sequenceName="gsp_invdaygoods_physic_seq")
	private Long seqid;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	@Column(name="TOINVDAYSWARN")
	private Long toinvdayswarn;
	
	@Column(name="CREDATE")
	private Date credate;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	@Column
	private Long goodsid;
	
	/**
	 * Transient like goods; inputmanid is the persisted link to the employee.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	
	@Column
	private Long inputmanid;


	public SpeInvdayGoodsOp() {
	}
	
	/**
	 * The argument is unused; this constructor only marks the instance with the NULL status, which
	 * the no-arg constructor does not do.
	 */
	public SpeInvdayGoodsOp(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getToinvdayswarn() {
		return this.toinvdayswarn;
	}

	public void setToinvdayswarn(Long toinvdayswarn) {
		this.toinvdayswarn = toinvdayswarn;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "toinvdayswarn",
				"credate", "goods.goodsid",
				"goods.goodsname", "goods.opcode",
				"goods.goodsno", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype",
				"goods.prodarea", "goods.factory.factoryname",
				"inputMan.employeeId", "inputMan.employeeName","seqid"};
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}

}
