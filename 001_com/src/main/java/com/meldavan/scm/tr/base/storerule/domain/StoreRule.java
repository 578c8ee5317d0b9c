/*
 * Putaway rule for one storer: sets of class, pick-method and goods-status ids with their display
 * text, a storelevel choice, and a list of StoreRuleDtl rows. The owner and the details are held
 * in @Transient fields, and the plain storerid column ties the rule to its owner. Detail rows
 * arrive through distributeChild, which merges the child list for form id storeRuleDtl into
 * storeRuleDtls and then passes control to the parent.
 */
package com.meldavan.scm.tr.base.storerule.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.ArrayList;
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

/*货品上架规则*/
@Entity
@Table(name ="bms_goods_store_rule")
public class StoreRule extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_goods_store_rule_seq")
	@SequenceGenerator(name = "bms_goods_store_rule_seq", sequenceName = "bms_goods_store_rule_seq")
	private Long ruleid;

	public Long getRuleid() {
		return ruleid;
	}

	public void setRuleid(Long ruleid) {
		this.ruleid = ruleid;
	}
	/*产品类别的ID集，必须要有*/
	@Column(name="CLASS_IDSET")
	private String class_idset;
	/*拣货方式*/
	@Column(name="PICKRATE_IDSET")
	private String  pickrate_idset;
	/*货品状态*/
	@Column(name="GOODSSTATUS_IDSET")
	private String goodsstatus_idset;
	/*存储层数：0：按货品类别；1：按拣货方式；2：按货品状态*/
	@Column(name="STORELEVEL")
	private Long storelevel;
	/*产品类别的ID集的中文显示*/
	@Column(name="CLASS_SETS")
	private String class_sets;
    /*拣货方式中文显示*/
	@Column(name="PICKRATE_SETS")
	private String pickrate_sets;
	/*货品状态中文显示*/
	@Column(name="GOODSSTATUS_SETS")
	private String goodsstatus_sets;
	
	public StoreRule(){
		
	}
	
	/**
	 * Marks a new rule with EOTSTATUS_NULL; the eotDefObj argument is not read.
	 */
	public StoreRule(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getClass_idset() {
		return class_idset;
	}
	public void setClass_idset(String class_idset) {
		this.class_idset = class_idset;
	}
	public String getPickrate_idset() {
		return pickrate_idset;
	}
	public void setPickrate_idset(String pickrate_idset) {
		this.pickrate_idset = pickrate_idset;
	}
	public String getGoodsstatus_idset() {
		return goodsstatus_idset;
	}
	public void setGoodsstatus_idset(String goodsstatus_idset) {
		this.goodsstatus_idset = goodsstatus_idset;
	}
	
	public Long getStorelevel() {
		return storelevel;
	}

	public void setStorelevel(Long storelevel) {
		this.storelevel = storelevel;
	}

	public String getClass_sets() {
		return class_sets;
	}
	public void setClass_sets(String class_sets) {
		this.class_sets = class_sets;
	}
	public String getPickrate_sets() {
		return pickrate_sets;
	}
	public void setPickrate_sets(String pickrate_sets) {
		this.pickrate_sets = pickrate_sets;
	}
	public String getGoodsstatus_sets() {
		return goodsstatus_sets;
	}
	public void setGoodsstatus_sets(String goodsstatus_sets) {
		this.goodsstatus_sets = goodsstatus_sets;
	}
	/**
	 * 
	 * 隶属货主
	 * 
	 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STORERID")
	private Storer storer;
    @Deprecated
	public Storer getStorer() {
		return storer;
	}
    @Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}
    
    
    /**
	 * 
	 * 具体的规则内容
	 * 
	 */
    @Transient
    @OneToMany(cascade = {CascadeType.ALL}, mappedBy="storeRule",fetch = FetchType.LAZY)
    private List<StoreRuleDtl> storeRuleDtls;

/**
 * Returns null until it is set, or until distributeChild runs for storeRuleDtl, which creates an
 * empty list first.
 */
@Deprecated
	public List<StoreRuleDtl> getStoreRuleDtls() {
		return storeRuleDtls;
	}
@Deprecated
	public void setStoreRuleDtls(List<StoreRuleDtl> storeRuleDtls) {
		this.storeRuleDtls = storeRuleDtls;
	}
	/**
	 * For storeRuleDtl this returns the detail list itself, not a copy; every other form id gets
	 * null. The raw List lets List<StoreRuleDtl> pass as List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("storeRuleDtl".equals(childFormId)) {
			List detailsData = getStoreRuleDtls();
			return detailsData;

		}
		return null;
	}
	public String[] getChildsID() {
		return new String[] { "storeRuleDtl" };
	}
	  /**
	   * Other form ids go straight to the parent. For storeRuleDtl the detail list is created if
	   * it is absent. A null or empty incoming list then returns early, which skips
	   * super.distributeChild.
	   */
	  @Override
	public void distributeChild(String childFormId) {
		List list = (List) getChilds().get(childFormId);
		 
		if ("storeRuleDtl".equals(childFormId)) {
			List<StoreRuleDtl> detailsData = getStoreRuleDtls();
			if (null == detailsData) {
				detailsData = new ArrayList<StoreRuleDtl>();
				setStoreRuleDtls(detailsData);
			}
			if(list == null || list.size() <= 0){
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// contains and remove both use equals. A matching row is replaced by a deep clone
				// of the incoming row, added at the end. With [A, B] and incoming [B2, C], where
				// B2 equals B, the list becomes [A, clone of B2, C].
				if(detailsData.contains((StoreRuleDtl) list.get(i))){
					EOTEntity entity;
					try {
						// replace the existing entry with a deep copy
						entity = (EOTEntity) ((StoreRuleDtl) list.get(i)).deepClone();
						detailsData.remove((StoreRuleDtl) list.get(i));
						detailsData.add((StoreRuleDtl) entity);
					} catch (Exception e) {
						// When cloning fails nothing has been removed yet, so the incoming row is
						// added next to the equal row already present.
						e.printStackTrace();
						detailsData.add((StoreRuleDtl) list.get(i));
					}
				}
				else {
					detailsData.add((StoreRuleDtl) list.get(i));
				}
			}
		}
		
		super.distributeChild(childFormId);
	}
	/**
	 * Every pair compares equal, so sorting leaves rules in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The owner is listed through the storer.storerid and storer.storerno paths, not through the
	 * plain storerid column.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"eotstatus",
				"class_idset",
				"pickrate_idset",
				"goodsstatus_idset",
				"storelevel",
				"class_sets",
				"pickrate_sets",
				"goodsstatus_sets",
				"storer.storerid",
				"storer.storerno",
				"ruleid",
				};
	}

	public String getDescription() {
		return null;
	}
	@Column
	private Long storerid;
	
	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getStorerid() {
		return storerid;
	}

	
}
