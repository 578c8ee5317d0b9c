/*
 * JPA entity for a row of TOZW_PLAN_SET_DTL, the detail of a TozwPlanSetDoc. The link to the
 * master is kept in the plain plansetdocid column, while the tozwPlanSetDoc object is @Transient
 * and so is never loaded or saved by JPA. The entity declares no children of its own: getChildsID
 * is empty and getChildDataByFormId returns null. The key plansetdtlid comes from the sequence
 * TOZW_PLAN_SET_DTL_seq.
 */
package com.meldavan.scm.tozw.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TOZW_PLAN_SET_DTL")
public class TozwPlanSetDtl extends EOTEntity { // 明细表
	private static final long serialVersionUID = 1L;

		   @Id
		    @GeneratedValue(strategy = GenerationType.AUTO,generator="TOZW_PLAN_SET_DTL_seq")
		    @SequenceGenerator(name="TOZW_PLAN_SET_DTL_seq",sequenceName="TOZW_PLAN_SET_DTL_seq")
		    private Long plansetdtlid;
		 	public Long getPlansetdtlid() {	return plansetdtlid;}
		    public void setPlansetdtlid(Long plansetdtlid) {this.plansetdtlid = plansetdtlid;}

			public TozwPlanSetDtl() {}
			/**
			 * Ignores the EOTDefObj and only marks the status EOTSTATUS_NULL.
			 */
			public TozwPlanSetDtl(EOTDefObj eotDefObj) {
			    setEotstatus(EOTConstant.EOTSTATUS_NULL);
			}
		 	
			@Column(name = "SUMMARY")
			private String summary;

			public String getSummary() {	return summary;	}
			public void setSummary(String summary) { this.summary = summary; }

			@Column(name = "GRPPARAM")
			private String grpparam;

			public String getGrpparam() { return grpparam; 		}
			public void setGrpparam(String grpparam) {	this.grpparam = grpparam; 	}

			@Column(name = "KMNO")
			private String kmno;

			public String getKmno() {	return kmno;	}
			public void setKmno(String kmno) {	this.kmno = kmno;	}
 
			public List<EOTEntity> getChildDataByFormId(String childFormId) {
				return null;
			}
	 
			@Override
		    public String[] getChildsID(){ 
		        return new String[]{};
		    }
			
			/**
			 * Child handling is left to super.distributeChild, since this entity declares no child
			 * forms.
			 */
			@Override
			public void distributeChild(String childFormId) {
				List list = (List)getChilds().get(childFormId);
				super.distributeChild(childFormId);
			}
			 
		 	    /**
		 	     * Initialised to an empty TozwPlanSetDoc, so the nested path
		 	     * tozwPlanSetDoc.plansetdocid in getAllProperties reads through a non-null object
		 	     * unless a caller sets null.
		 	     */
		 	    @Transient
				@ManyToOne(optional = false, fetch = FetchType.LAZY)
				@JoinColumn(name = "plansetdocid", referencedColumnName = "plansetdocid")
				private TozwPlanSetDoc tozwPlanSetDoc = new TozwPlanSetDoc();

				/**
				 * With no name given, JPA maps this field to a column named after it,
				 * plansetdocid, which is the same column the join names.
				 */
				@Column
			    private Long plansetdocid;
			    @Deprecated
			    public TozwPlanSetDoc getTozwPlanSetDoc() {		return tozwPlanSetDoc;	}
			    @Deprecated
			    public void setTozwPlanSetDoc(TozwPlanSetDoc tozwPlanSetDoc) {  	this.tozwPlanSetDoc = tozwPlanSetDoc; }

			 @Override
			public int compareTo(Object o) {
				return 0;
			}

			@Override
			public String[] getAllProperties() {
				// Here the master key is reached through the transient object, whereas
				// getllPropertiesNew uses the plain plansetdocid field and adds the wf_status,
				// processinstanceid and eotstatus names.
				return new String[]{
			    		"summary",
			    		"grpparam",
			    		"kmno",
			    		"tozwPlanSetDoc.plansetdocid",
			    		"plansetdtlid"
			    };
			}

			public String[] getllPropertiesNew() {
				return new String[]{
			    		"wf_status",
			    		"processinstanceid",
					    "eotstatus",
					    "summary",
					    "grpparam",
					    "kmno",
					    "plansetdocid",
					    "plansetdtlid"
			    };
			}
		    
			@Override
			public String getDescription() {
				return null;
			}

			public void setPlansetdocid(Long plansetdocid) {
				this.plansetdocid = plansetdocid;
			}
			public Long getPlansetdocid() {
				return this.plansetdocid;
			}
}
