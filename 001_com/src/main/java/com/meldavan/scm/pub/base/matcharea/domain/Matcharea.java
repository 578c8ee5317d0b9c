/*
 * Models a storage-area group that owns a list of MatchareaDtl detail rows, mapped to table
 * bms_st_matcharea. The group keeps its owner as a plain storerid column, because the Storer
 * object is not persisted. The platform reaches the detail rows only through the child form id
 * "matchareaDtl". getChildsID names that id, and getChildDataByFormId exposes the list under it.
 * distributeChild merges rows from getChilds() into the list before handing off to the superclass.
 */
package com.meldavan.scm.pub.base.matcharea.domain;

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

/**
 * 存储区组对象
 * 
 */
@Entity
@Table(name = "bms_st_matcharea")
public class Matcharea extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the bms_st_matcharea_seq sequence when the row is first persisted, so
	 * it stays null on a new, unsaved group.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_matcharea_seq")
	@SequenceGenerator(name = "bms_st_matcharea_seq", sequenceName = "bms_st_matcharea_seq")
	private java.lang.Long matchareaid;  // 存储区组ID
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storerid")
	private Storer storer;	// 货主者外键
	
	@Column(name = "MATCHAREANAME")
	private java.lang.String matchareaname;  // 存储区组名称
	
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;  // 使用状态
	
	public java.lang.Long getMatchareaid() {
		return matchareaid;
	}

	public void setMatchareaid(java.lang.Long matchareaid) {
		this.matchareaid = matchareaid;
	}
	
	public Matcharea() {
		
	}
	
	/**
	 * The eotDefObj argument is ignored; this constructor only marks the entity with
	 * EOTSTATUS_NULL.
	 */
	public Matcharea(EOTDefObj eotDefObj) {
    	super();
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * 子表操作区
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy="matcharea", fetch = FetchType.LAZY)	// 一个存储区组对象多个存储区详细对象
	private List<MatchareaDtl> matchareaDtls = new ArrayList<MatchareaDtl>();  // 存储区详细
	
	/**
	 * Getters and Setters
	 */
	@Deprecated
	public List<MatchareaDtl> getMatchareaDtls() {
		return matchareaDtls;
	}

	@Deprecated
	public void setMatchareaDtls(List<MatchareaDtl> matchareaDtls) {
		this.matchareaDtls = matchareaDtls;
	}

	/**
	 * Returns the live detail list itself, not a copy, so changes through the result change this
	 * entity; any id other than "matchareaDtl" yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("matchareaDtl".equals(childFormId)) {
			List<MatchareaDtl> matchareaDtl = getMatchareaDtls();
			// A raw cast is needed because a List<MatchareaDtl> cannot be converted directly to a
			// List<EOTEntity>.
			List<EOTEntity> details = (List)matchareaDtl;
			return details;
		} else {
			return null;
		}
	}
	/**
	 * This single id must match the strings tested in getChildDataByFormId and distributeChild,
	 * and the formId that MatchareaTableForm gives its child table.
	 */
	public String[] getChildsID() {
		return new String[] {
				"matchareaDtl",
		};
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		// The incoming rows come from the getChilds() map keyed by form id and may be null.
		List list = (List) getChilds().get(childFormId);
		if("matchareaDtl".equals(childFormId)) {
			List<MatchareaDtl> detailsData = getMatchareaDtls();
			// The detail list is created before the empty check, so after this call it is never
			// null.
			if (detailsData == null) {
				detailsData = new ArrayList<MatchareaDtl>();
				setMatchareaDtls(detailsData);
			}
			// A null or empty incoming list returns here, so super.distributeChild is skipped in
			// that case.
			if(list == null || list.size() <= 0) {
				return;
			}
			for(int i = 0 ; i < list.size(); i++) {
				// Matching uses equals. A row already present is replaced by a deep clone of the
				// incoming one: with [A, B] and an incoming A', A is removed and the clone is
				// appended, giving [B, clone of A'].
				if (detailsData.contains((MatchareaDtl) list.get(i))) {
					try {
						MatchareaDtl childdepth =  
							 (MatchareaDtl) ((MatchareaDtl) list.get(i)).deepClone();
						detailsData.remove((MatchareaDtl) list.get(i));
						detailsData.add(childdepth);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((MatchareaDtl) list.get(i));
					}
				} else {
					detailsData.add((MatchareaDtl) list.get(i));
				}
			}
		}
		
		// This runs for every other child id and after a non-empty merge.
		super.distributeChild(childFormId);
	}

	/**
	 * 映射对象的比较
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted paths read through the transient storer object rather than the storerid column.
		return new String[] { "storer.storerid", "storer.storerno", "storer.storeropcode",
				"matchareaname", "matchareaid", "usestatus" };
	}

	public String getDescription() {
		return null;
	}

	@Deprecated
	public Storer getStorer() {
		return storer;
	}

	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	public java.lang.String getMatchareaname() {
		return matchareaname;
	}
	public void setMatchareaname(java.lang.String matchareaname) {
		this.matchareaname = matchareaname;
	}
	public java.lang.Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}
	
	/**
	 * Holds the owner id that is actually persisted for the group.
	 */
	@Column
	private Long storerid; // 货主ID
	
	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}
	public Long getStorerid() {
		return storerid;
	}

}
