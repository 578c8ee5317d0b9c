/*
 * One detail row of a putaway rule, giving a storage section and a priority. The owning rule and
 * the section are @Transient objects, while the plain ruleid and sthouseid columns carry the saved
 * links. getAllProperties reaches the ids through the objects instead.
 */
package com.meldavan.scm.tr.base.storerule.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import javax.persistence.CascadeType;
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

/*货品上架规则明细*/
@Entity
@Table(name ="bms_goods_store_rule_dtl")
public class StoreRuleDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_goods_store_rule_dtl_seq")
	@SequenceGenerator(name = "bms_goods_store_rule_dtl_seq", sequenceName = "bms_goods_store_rule_dtl_seq")
	private Long ruledtlid;

	public Long getRuledtlid() {
		return ruledtlid;
	}

	public void setRuledtlid(Long ruledtlid) {
		this.ruledtlid = ruledtlid;
	}
	
	public StoreRuleDtl(){
		
	}
	
	/**
	 * Marks a new row with EOTSTATUS_NULL; the eotDefObj argument is not read.
	 */
	public StoreRuleDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
    @ManyToOne(cascade = { CascadeType.REFRESH}, optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ruleid", referencedColumnName = "ruleid")
    private StoreRule storeRule = new StoreRule();
/**
 * Starts as an empty StoreRule, so the storeRule.ruleid path yields null instead of meeting a null
 * owner until a real rule is set.
 */
@Deprecated
	public StoreRule getStoreRule() {
		return storeRule;
	}
@Deprecated
	public void setStoreRule(StoreRule storeRule) {
		this.storeRule = storeRule;
	}
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STHOUSEID")
	private StSection sthouse;
    /**
     * Unlike storeRule, sthouse starts as null, so the sthouse.sthouseid path has no object behind
     * it until one is set.
     */
    @Deprecated
	public StSection getSthouse() {
		return sthouse;
	}
    @Deprecated
	public void setSthouse(StSection sthouse) {
		this.sthouse = sthouse;
	}

	@Column(name="PRIORITY")
	private Long priority;

	public Long getPriority() {
		return priority;
	}

	public void setPriority(Long priority) {
		this.priority = priority;
	}
	/**
	 * Every pair compares equal, so priority plays no part in ordering here.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
				"eotstatus",
				"storeRule.ruleid",
				"sthouse.sthouseid",
				"priority",
				"ruledtlid",
				};
	}

	public String getDescription() {
		return null;
	}

	@Column
	private Long sthouseid;
	
	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	public Long getSthouseid() {
		return sthouseid;
	}
	/**
	 * This saved rule id is separate from storeRule; nothing here keeps the two in step.
	 */
	@Column
	private Long ruleid;
	public void setRuleid(Long ruleid) {
		this.ruleid = ruleid;
	}
	public Long getRuleid() {
		return ruleid;
	}
	

}
