/*
 * Persistent field set and accessors shared by goods license detail entities, mapped into each
 * subclass's table through @MappedSuperclass. Most members only store and return column values.
 * The one computed member is getEffectivedate, which turns validenddate into a count of whole days
 * left and caches it in the transient effectivedate field. getAllProperties overrides the
 * EOTEntity method and lists the property paths, including that computed value.
 */
package com.meldavan.scm.gsp.base.goodslicense.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

@MappedSuperclass
public class SuperGoodsLicenseDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the gsp_goods_license_seq database sequence; every subclass inherits
	 * this generator name, so their ids come from that one sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goods_license_seq")
	@SequenceGenerator(name = "gsp_goods_license_seq", sequenceName = "gsp_goods_license_seq")
	private Long licenseid;

	@Column
	private Long licensetypeid;

	@Column
	private Long entryid;

	@Column
	private Long inputmanid;


			@Column
             private Long goodsid;

            @Column(name = "FILEGROUPID")
             private Long filegroupid;

            @Column(name = "STOPREASON")
             private Long stopreason;

            @Column(name = "MEMO")
             private String memo;

            @Column(name = "USESTATUS")
             private Long usestatus;

            @Column(name = "FILESOPCODE")
             private String filesopcode;

            @Column(name = "VALIDENDDATE")
             private Date validenddate;
			@Column(name = "VALIDONDATE")
             private Date validondate;
			@Column(name = "SIGNDEPARTMENT")
             private String signdepartment;

			@Column(name = "SIGNDATE")
             private Date signdate;

			@Column(name = "MAINCONTENT")
             private String maincontent;

			@Column(name = "LICENSECODE")
             private String licensecode;

			@Column(name = "RELATLOTIDS")
             private String relatlotids;

			@Column(name = "CREDATE")
             private Date credate;

			/**
			 * Not stored in a column. getEffectivedate recomputes and overwrites it on every call,
			 * so a value passed to setEffectivedate is returned only if that computation throws.
			 */
			@Transient
             private String effectivedate;
	public Long getLicenseid() {
		return licenseid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

    	public SuperGoodsLicenseDtl() {
    	}
    	
    	/**
    	 * The EOTDefObj argument is never read. This constructor only sets eotstatus to
    	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
    	 */
    	public SuperGoodsLicenseDtl(EOTDefObj eotDefObj) {
    		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    	}

    	/**
    	 * Days remaining until the valid end date, or an expired marker when it has passed.
    	 */
    	public String getEffectivedate() {
    		// Formatting to yyyy-MM-dd and parsing back drops the time of day. Both dates become
    		// midnight in the default time zone, so the difference counts calendar days rather
    		// than partial ones.
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    		Date enddate = validenddate;
    		try {
    			// A missing end date yields null rather than a count or the marker.
    			if (enddate == null) {
    				effectivedate = null;
    			} else {
    				Date smdate = sdf.parse(sdf.format(new Date()));
    				Date bdate = sdf.parse(sdf.format(enddate));
    				Calendar cal = Calendar.getInstance();
    				cal.setTime(smdate);
    				Long time1 = cal.getTimeInMillis();
    				cal.setTime(bdate);
    				Long time2 = cal.getTimeInMillis();
    				// Integer division by 86,400,000 ms per day. An end date three days after
    				// today gives 3, and today itself gives 0, which still takes the non-negative
    				// branch.
    				Long between_days = (time2 - time1) / (1000 * 3600 * 24);
    				if (between_days >= 0) {
    					effectivedate = between_days.toString();
    				} else {
    					// Reached once the end date is at least a whole day before today, for
    					// example yesterday giving -1; the result is then this fixed marker string
    					// instead of a number.
    					effectivedate = "\u5df2\u8fc7\u671f";
    				}
    			}

    		} catch (Exception e) {
    			// A parse failure is only printed, and the method then returns whatever
    			// effectivedate held before the call.
    			e.printStackTrace();
    		}
    		return effectivedate;
    	}

    	public void setEffectivedate(String effectivedate) {
    		this.effectivedate = effectivedate;
    	}

        public Long getFilegroupid() {
        	return filegroupid;
        }

        public void setFilegroupid(Long filegroupid) {
        	this.filegroupid = filegroupid;
        }

         public Long getStopreason() {
        	return stopreason;
        }

        public void setStopreason(Long stopreason) {
        	this.stopreason = stopreason;
        }

         public String getMemo() {
        	return memo;
        }

        public void setMemo(String memo) {
        	this.memo = memo;
        }

         public Long getUsestatus() {
        	return usestatus;
        }

        /**
         * Overrides the setter declared by the superclass, storing the value only in this class's
         * usestatus field.
         */
        @Override
        public void setUsestatus(Long usestatus) {
        	this.usestatus = usestatus;
        }

         public String getFilesopcode() {
        	return filesopcode;
        }

        public void setFilesopcode(String filesopcode) {
        	this.filesopcode = filesopcode;
        }

         public Date getValidenddate() {
        	return validenddate;
        }

        public void setValidenddate(Date validenddate) {
        	this.validenddate = validenddate;
        }

         public Date getValidondate() {
        	return validondate;
        }

        public void setValidondate(Date validondate) {
        	this.validondate = validondate;
        }

         public String getSigndepartment() {
        	return signdepartment;
        }

        public void setSigndepartment(String signdepartment) {
        	this.signdepartment = signdepartment;
        }

         public Date getSigndate() {
        	return signdate;
        }

        public void setSigndate(Date signdate) {
        	this.signdate = signdate;
        }

         public String getMaincontent() {
        	return maincontent;
        }

        public void setMaincontent(String maincontent) {
        	this.maincontent = maincontent;
        }

         public String getLicensecode() {
        	return licensecode;
        }

        public void setLicensecode(String licensecode) {
        	this.licensecode = licensecode;
        }

         public String getRelatlotids() {
        	return relatlotids;
        }

        public void setRelatlotids(String relatlotids) {
        	this.relatlotids = relatlotids;
        }

         public Date getCredate() {
        	return credate;
        }

        public void setCredate(Date credate) {
        	this.credate = credate;
        }

                public Long getLicensetypeid() {
        	return licensetypeid;
        }

        public void setLicensetypeid(Long licensetypeid) {
        	this.licensetypeid = licensetypeid;
        }

                public Long getEntryid() {
        	return entryid;
        }

        public void setEntryid(Long entryid) {
        	this.entryid = entryid;
        }

                public Long getInputmanid() {
        	return inputmanid;
        }

        public void setInputmanid(Long inputmanid) {
        	this.inputmanid = inputmanid;
        }

                




	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}


	/**
	 * Every instance compares equal to every other, so this imposes no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call. Dotted entries such as licenseType.licensename and
	 * inputMan.employeeName name properties of associated objects rather than fields of this
	 * class. effectivedate is included so the computed day count is listed with the stored
	 * columns.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"filegroupid","stopreason","memo","usestatus","filesopcode","validenddate","validondate","signdepartment","signdate","maincontent","licensecode","licenseType.licensename","licenseType.licensetypeid","relatlotids","entry.entryname","entry.entryid","credate","inputMan.employeeId","inputMan.employeeName","goodsLicense.goodsid"
				,"eotstatus","licenseid","effectivedate"
				};
	}

	/**
	 * Returns null for every instance.
	 */
	public String getDescription() {
		return null;
	}

}
