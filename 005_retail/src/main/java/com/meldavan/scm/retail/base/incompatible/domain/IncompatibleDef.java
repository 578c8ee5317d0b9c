/*
 * JPA entity for table GRESA_INCOMPATIBLE_DEF; each row pairs two goods by their ids with a type
 * code, the entering user's id and a creation date. The two goods are stored only as the plain
 * goodsid1 and goodsid2 columns. The Goods objects goods1 and goods2 are transient, so Hibernate
 * neither stores nor loads them.
 */
package com.meldavan.scm.retail.base.incompatible.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Entity
@Table(name="GRESA_INCOMPATIBLE_DEF")
public class IncompatibleDef extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Key drawn from the database sequence GRESA_INCOMPATIBLE_DEF_seq at save time; it is null on
	 * a new, unsaved instance.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO ,generator="GRESA_INCOMPATIBLE_DEF_seq")
	@SequenceGenerator(name="GRESA_INCOMPATIBLE_DEF_seq", sequenceName="GRESA_INCOMPATIBLE_DEF_seq")
	private Long incompatibleid;
	
	@Transient
    @ManyToOne
    @JoinColumn(name="goodsid1", referencedColumnName="goodsid")
    private Goods goods1;
	
	@Transient
    @ManyToOne
    @JoinColumn(name="goodsid2", referencedColumnName="goodsid")
	private Goods goods2;
	
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	@Column(name = "CREDATE")
	private Date credate;
	
	@Column(name="INCOMPATIBLETYPE")
	private Long incompatibletype;
	
	/**
	 * With no name given, the column name defaults to the field name; this field and goodsid2 are
	 * the stored links to the two goods.
	 */
	@Column
	private Long goodsid1;
	
	@Column
	private Long goodsid2;
	
	
	
	public Long getIncompatibleid() {
		return incompatibleid;
	}

	public void setIncompatibleid(Long incompatibleid) {
		this.incompatibleid = incompatibleid;
	}

	public IncompatibleDef() {
	}
	
	/**
	 * The argument is not read; the id is set to -1 whatever is passed.
	 */
	public IncompatibleDef(EOTDefObj eotDefObj){
		 this.setIncompatibleid(-1l);
	}

	@Deprecated
	public Goods getGoods1() {
		return goods1;
	}
	
	@Deprecated
	public void setGoods1(Goods goods1) {
		this.goods1 = goods1;
	}
	@Deprecated
	public Goods getGoods2() {
		return goods2;
	}
	@Deprecated
	public void setGoods2(Goods goods2) {
		this.goods2 = goods2;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getIncompatibletype() {
		return incompatibletype;
	}

	public void setIncompatibletype(Long incompatibletype) {
		this.incompatibletype = incompatibletype;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		return null;
	}

	
	/**
	 * Empty array: this entity reports no child forms.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}
	
	@Override
	public void distributeChild(String childFormId){
		List list=(List)getChilds().get(childFormId);
		super.distributeChild(childFormId);
		
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * The goods1 and goods2 paths resolve only when those transient fields have been set by hand,
	 * because loading a row never fills them.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"goods1.goodsid","goods1.goodsname","goods1.opcode","goods2.goodsid","goods2.goodsname","goods2.opcode",
				"inputmanid","credate","incompatibletype","eotstatus","processinstanceid","wf_status","incompatibleid"
		};
	}
	
	public String[] getllPropertiesNew(){
		return new String[] {"goodsid1","goodsid2","inputMan.employeeId","inputMan.employeeName",
				"credate","incompatibletype","eotstatus","processinstanceid","wf_status","incompatibleid"};
	}
	
	public String getDescription() {
		return null;
	}

	public void setGoodsid1(Long goodsid1) {
		this.goodsid1 = goodsid1;
	}

	public Long getGoodsid1() {
		return goodsid1;
	}

	public void setGoodsid2(Long goodsid2) {
		this.goodsid2 = goodsid2;
	}

	public Long getGoodsid2() {
		return goodsid2;
	}
}
