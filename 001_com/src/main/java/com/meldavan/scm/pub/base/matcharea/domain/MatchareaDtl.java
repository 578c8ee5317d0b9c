/*
 * Models one storage area that belongs to a Matcharea group, mapped to table bms_st_matchbit. It
 * keeps flags for whether the area is a picking area or a stock area, plus a code and a use
 * status. The parent link is persisted as the matchareaid column, while the Matcharea object field
 * is transient. getAllProperties reads the parent id through that object path.
 */
package com.meldavan.scm.pub.base.matcharea.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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

/**
 * 存储区详细对象
 * 
 */
@Entity
@Table(name = "bms_st_matchbit")
public class MatchareaDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the bms_st_matchbit_seq sequence on first persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_matchbit_seq")
	@SequenceGenerator(name = "bms_st_matchbit_seq", sequenceName = "bms_st_matchbit_seq")
	private java.lang.Long matchbitid;  // 存储区ID
	
	@Column(name = "PREPAREFLAG")
	private java.lang.Long prepareflag;  // 是否拣货区
	
	@Column(name = "MATCHFLAG")
	private java.lang.Long matchflag;  // 是否库存区
	
	@Column(name = "MATCHBITNO")
	private java.lang.String matchbitno;  // 存储区编码
	
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;  // 使用状态
	
	public MatchareaDtl() {
		super();
	}
	
	/**
	 * Ignores its argument and only sets EOTSTATUS_NULL, as the Matcharea constructor does.
	 */
	public MatchareaDtl(EOTDefObj eotDefObj) {
    	super();
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * The field is transient and starts as an empty Matcharea rather than null; the stored parent
	 * key lives in the matchareaid column below.
	 */
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "matchareaid", referencedColumnName = "matchareaid")
	private Matcharea matcharea = new Matcharea();  // 存储区组
	
	/**
	 * Getters and Setters
	 */
	@Deprecated
	public Matcharea getMatcharea() {
		return matcharea;
	}

	@Deprecated
	public void setMatcharea(Matcharea matcharea) {
		this.matcharea = matcharea;
	}
	
	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties() {
		// "matcharea.matchareaid" is read through the parent object, not from the matchareaid
		// column field of this class.
		return new String[] { "prepareflag", "matchflag", "matchbitno",
				"matcharea.matchareaid", "matchbitid", "usestatus" };
	}
	
	public int compareTo(Object o) {
		return 0;
	}
	
	public java.lang.Long getPrepareflag() {
		return prepareflag;
	}
	public void setPrepareflag(java.lang.Long prepareflag) {
		this.prepareflag = prepareflag;
	}
	
	public java.lang.Long getMatchflag() {
		return matchflag;
	}
	public void setMatchflag(java.lang.Long matchflag) {
		this.matchflag = matchflag;
	}
	
	public java.lang.String getMatchbitno() {
		return matchbitno;
	}
	
	public java.lang.Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public void setMatchbitno(java.lang.String matchbitno) {
		this.matchbitno = matchbitno;
	}
	
	public java.lang.Long getMatchbitid() {
		return matchbitid;
	}
	
	public void setMatchbitid(java.lang.Long matchbitid) {
		this.matchbitid = matchbitid;
	}
	
	/**
	 * The persisted id of the owning group; it is set independently of the matcharea object field.
	 */
	@Column
	private Long matchareaid; // 存储区组ID
	
	public void setMatchareaid(Long matchareaid) {
		this.matchareaid = matchareaid;
	}
	public Long getMatchareaid() {
		return matchareaid;
	}

}
