/*
 * JPA entity for one goods unit row in pub_goods_unit_name, with its name, op code, memo, creation
 * date, modification log and previous name. The id comes from a database sequence. The entrant is
 * stored only as the raw inputmanid column, because the Employee reference is marked transient.
 * The EOTEntity hooks (property lists, child form ids, compareTo, description) return fixed or
 * empty values. The property lists name the nested inputMan paths that the platform is expected to
 * read.
 */
package com.meldavan.scm.pub.base.goodsunitname.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
 * GoodsUnitName entity.
 */
@Entity
@Table(name = "pub_goods_unit_name")
public class GoodsUnitName extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * GenerationType.AUTO with the named generator draws ids from the sequence
	 * pub_goods_unit_name_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_unit_name_seq")
	@SequenceGenerator(name = "pub_goods_unit_name_seq", sequenceName = "pub_goods_unit_name_seq")
	private Long goodsunitid;
	@Column(name = "GOODSUNITNAME")
	private String goodsunitname;
	@Column(name = "GOODSUNITOPCODE")
	private String goodsunitopcode;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "MODIFYLOG")
	private String modifylog;
	@Column(name = "OLDGOODSUNITNAME")
	private String oldgoodsunitname;
    
		@Transient
		@ManyToOne
        @Fetch(FetchMode.JOIN)
        @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")        
		private Employee inputMan;
	    /**
	     * This is the persisted link to the entrant. With no name given, it maps to the column
	     * named after the field.
	     */
	    @Column
        private Long inputmanid; 
	
	public Long getGoodsunitid() {
		return goodsunitid;
	}

	public void setGoodsunitid(Long goodsunitid) {
		this.goodsunitid = goodsunitid;
	}

	public GoodsUnitName() {

	}

	/**
	 * The argument is not read. The constructor only puts the entity into the EOTSTATUS_NULL
	 * state.
	 */
	public GoodsUnitName(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getGoodsunitname() {
		return goodsunitname;
	}

	public void setGoodsunitname(String goodsunitname) {
		this.goodsunitname = goodsunitname;
	}

	public String getGoodsunitopcode() {
		return goodsunitopcode;
	}

	public void setGoodsunitopcode(String goodsunitopcode) {
		this.goodsunitopcode = goodsunitopcode;
	}

	
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getModifylog() {
		return modifylog;
	}

	public void setModifylog(String modifylog) {
		this.modifylog = modifylog;
	}
	
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
    
    @Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
    
	public String getOldgoodsunitname() {
		return oldgoodsunitname;
	}

	public void setOldgoodsunitname(String oldgoodsunitname) {
		this.oldgoodsunitname = oldgoodsunitname;
	}

	/**
	 * Returns null rather than an empty list, because the entity has no child data.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	//子表的formid,一对多
	public String[] getChildsID() {
		return new String[] {};
	}

	@Override
	public void distributeChild(String formId) {
		// 注意,需要强制转型
		List list = (List) getChilds().get(formId);
		super.distributeChild(formId);
	}

	/**
	 * Every instance compares equal, so sorting leaves the order unchanged.
	 */
	public int compareTo(Object other) 
	{
		
		return 0;
	}
	
	/**
	 * The inputMan paths read through the transient Employee field, so they resolve only when that
	 * field has been set.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[]
		{
		  	"eotstatus",            
			"goodsunitname",      		  					  
			"goodsunitopcode",
			"memo",
			 "inputMan.employeeId",
		     "inputMan.employeeName",
			"credate",
			"modifylog",		
			"goodsunitid"	
		};
	}
	
	/**
	 * Holds the same entries as getAllProperties.
	 */
	public String [] getllPropertiesNew() {
        
		return new String[]
				{
				  	"eotstatus",            
					"goodsunitname",      		  					  
					"goodsunitopcode",
					"memo",
					 "inputMan.employeeId",
				     "inputMan.employeeName",
					"credate",
					"modifylog",		
					"goodsunitid",
					
				};
	}

	public String getDescription() 
	{
		//需要写出实体类中比较有意义的字段，如果name不足以
		return null;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	

}
