/*
 * Entity mapped to gsp_recall_su_return, which links a recall document to a supplier-return detail
 * line and records the recalled quantity. The id is drawn from a database sequence. The links are
 * persisted only as the raw ids sudocdtlid and recalldocid, because the object references carry
 * @Transient, which JPA does not map despite their join annotations. getAllProperties and
 * getllPropertiesNew give the platform the same property list.
 */
package com.meldavan.scm.gsp.base.recallsureturn.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;

import java.math.BigDecimal;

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
 * 召回供应商退货关系信息
 *
 */
@Entity
@Table(name = "gsp_recall_su_return")
public class RecallSuReturn extends EOTEntity {
    private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO names the sequence generator, so ids are taken from
	 * gsp_recall_su_return_seq.
	 */
	@Id
	@GeneratedValue(strategy =GenerationType.AUTO, generator = "gsp_recall_su_return_seq")
	@SequenceGenerator(name = "gsp_recall_su_return_seq", sequenceName = "gsp_recall_su_return_seq")
	private Long recallsureturnid;

	@Column(name="RECALLQTY")
	private BigDecimal recallqty;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SUDOCDTLID")
	private SuBackDtl suBackDtl;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RECALLDOCID")
	private GspRecall gspRecall;

	@Column
	private Long sudocdtlid;

	@Column
	private Long recalldocid;

	public Long getRecallsureturnid() {
		return recallsureturnid;
	}

	public void setRecallsureturnid(Long recallsureturnid) {
		this.recallsureturnid = recallsureturnid;
	}
	public RecallSuReturn() {
    }

    /**
     * The EOTDefObj argument is not read; the only effect is setting the status to EOTSTATUS_NULL.
     */
    public RecallSuReturn(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    /**
     * Always 0, so every pair of instances compares as equal and sorting keeps the input order.
     */
    public int compareTo(Object o) {
       return 0;
    }
	public BigDecimal getRecallqty() {
		return recallqty;
	}

	public void setRecallqty(BigDecimal recallqty) {
		this.recallqty = recallqty;
	}
	@Deprecated
	public SuBackDtl getSuBackDtl() {
		return suBackDtl;
	}
	@Deprecated
	public void setSuBackDtl(SuBackDtl suBackDtl) {
		this.suBackDtl = suBackDtl;
	}
	@Deprecated
	public GspRecall getGspRecall() {
		return gspRecall;
	}
	@Deprecated
	public void setGspRecall(GspRecall gspRecall) {
		this.gspRecall = gspRecall;
	}

	/**
	 * Includes wf_status, processinstanceid and eotstatus, which are not declared in this class;
	 * keep this list identical to getllPropertiesNew and to RecallSuReturnQuery.
	 */
	public String[] getAllProperties(){
        return new String[]{"recallqty","sudocdtlid","recalldocid","wf_status","processinstanceid","eotstatus","recallsureturnid"};
    }

    public String[] getllPropertiesNew(){
        return new String[]{"recallqty","sudocdtlid","recalldocid","wf_status","processinstanceid","eotstatus","recallsureturnid"};
    }

		/**
		 * Always returns null.
		 */
		public String getDescription(){
			return null;
	}
	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}
	public Long getSudocdtlid() {
		return sudocdtlid;
	}
	public void setRecalldocid(Long recalldocid) {
		this.recalldocid = recalldocid;
	}
	public Long getRecalldocid() {
		return recalldocid;
	}
}
