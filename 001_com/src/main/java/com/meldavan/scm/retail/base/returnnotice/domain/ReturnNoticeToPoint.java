/*
 * Maps rows of gpcs_return_notice_point, each linking one return notice to one place point through
 * plain Long columns noticeid and placepointid. The object links placepointdtl and returnNotice
 * are marked @Transient, so JPA neither stores nor loads them, and their join annotations are
 * inert. To keep a link in the database, set the Long ids directly, because setting the objects
 * leaves the columns unchanged.
 */
package com.meldavan.scm.retail.base.returnnotice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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
@Table(name="gpcs_return_notice_point")
public class ReturnNoticeToPoint extends EOTEntity{

    private static final long serialVersionUID = 1L;

    /**
     * The key is filled from the sequence gpcs_return_notice_point_seq when the row is persisted
     * and stays null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_return_notice_point_seq")
    @SequenceGenerator(name = "gpcs_return_notice_point_seq", sequenceName = "gpcs_return_notice_point_seq")
    private java.lang.Long noticepointid;
    public java.lang.Long getNoticepointid() {
        return noticepointid;
    }
    public void setNoticepointid(java.lang.Long noticepointid) {
        this.noticepointid = noticepointid;
    }
    public ReturnNoticeToPoint(){}
    /**
     * The EOTDefObj argument is not read. This constructor only sets the status to EOTSTATUS_NULL,
     * while the no-arg constructor leaves the status as the base class sets it.
     */
    public ReturnNoticeToPoint(EOTDefObj eotDefObj){
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
    private PlacepointDtl placepointdtl;
    
    @Deprecated
	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}
    @Deprecated
	public void setPlacepointdtl(PlacepointDtl placepointdtl) {
		this.placepointdtl = placepointdtl;
	}
	/**
	 * This starts as an empty ReturnNotice, so the getter returns null only after null is set
	 * explicitly.
	 */
	@Transient
    @ManyToOne(optional = false)
    @JoinColumn(name = "noticeid", referencedColumnName = "noticeid")
    private ReturnNotice returnNotice = new ReturnNotice();
    @Column
    private java.lang.Long placepointid;
    @Column
    private java.lang.Long noticeid;
    
    @Deprecated
	public ReturnNotice getReturnNotice() {
		return returnNotice;
	}
    @Deprecated
	public void setReturnNotice(ReturnNotice returnNotice) {
		this.returnNotice = returnNotice;
	}

	public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Four of these paths go through the transient objects, so they resolve only when those
        // objects were filled in by hand.
        String str[] = {"returnNotice.noticeid","placepointdtl.placepointid","placepointdtl.placepointname",
	        "placepointdtl.placepointopcode","noticepointid"};
        return str;
    }
	public String getDescription() {
		return null;
	}
	public void setPlacepointid(java.lang.Long placepointid) {
		this.placepointid = placepointid;
	}
	public java.lang.Long getPlacepointid() {
		return placepointid;
	}
	public void setNoticeid(java.lang.Long noticeid) {
		this.noticeid = noticeid;
	}
	public java.lang.Long getNoticeid() {
		return noticeid;
	}
}
