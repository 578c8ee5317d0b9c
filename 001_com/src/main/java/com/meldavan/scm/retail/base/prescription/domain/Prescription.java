/*
 * Maps one prescription header to the Gresa_Prescription table under a sequence-generated id,
 * holding patient details, doctor, issue and validity dates, status flags and the ids of the
 * people who handled it. Each handler and the store exist twice: as Long id columns that are
 * saved, and as @Transient object fields that JPA neither loads nor writes, so callers must fill
 * and sync both. getAllProperties returns a fixed list of property names, including nested paths
 * into those objects. getAgeByBirthDay, parse and getImageName derive values from their inputs and
 * the flags, and equality depends on prescriptionid.
 */
package com.meldavan.scm.retail.base.prescription.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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

@Entity
@Table(name = "Gresa_Prescription")
public class Prescription extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until JPA assigns it from the Gresa_Prescription_seq sequence or a caller sets
	 * it; hashCode and equals depend on it.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "Gresa_Prescription_seq")
    @SequenceGenerator(name = "Gresa_Prescription_seq", sequenceName = "Gresa_Prescription_seq")
    private Long prescriptionid;
	
    public Long getPrescriptionid() {
        return prescriptionid;
    }

    public void setPrescriptionid(Long id) {
        this.prescriptionid = id;
    }

    public Prescription() {
    }
    
    /**
     * Ignores the argument and only sets eotstatus to EOTSTATUS_NULL; the no-argument constructor,
     * which JPA needs, leaves eotstatus untouched.
     */
    public Prescription(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    @Column(name = "EXECUTEFLAG")
    private Long executeflag; // 执行标志

    @Column(name = "SERIALNUMBER")
    private String serialnumber; // 流水号

    @Column(name = "USEDAY")
    private Date useday; // 用药时间

    @Column(name = "SECTION")
    private Long section;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "shenfangmanid", referencedColumnName = "employeeid")
    private Employee prescriptionAppMan; // 审方人
    
    /**
     * Transient like prescriptionAppMan; the saved value is peifangmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "peifangmanid", referencedColumnName = "employeeid")
    private Employee prescriptionMan; // 配方人

    @Column(name = "ADDRESS")
    private String address; // 地址
    
    @Column(name = "PHONE")
    private String phone; // 电话
    
    @Column(name = "BIRTHDAY")
    private Date birthday; // 出生日期
    
    @Column(name = "SEX")
    private String sex; // 性别

    
    /**
     * Transient; the saved store link is the companyid column, which matches placepointid only if
     * the caller keeps the two in step.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid", referencedColumnName = "placepointid")
    private RetailStore retailStore; // 门店
    
    /**
     * Transient; the saved value is inputmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan; // 录入人
    
    @Column(name = "DOCTOR")
    private String doctor; // 医生
    
    @Column(name = "doctorid")
    private Long doctorid; // 医生id
    
    @Column(name = "PRESCRIPTIONNUMBER")
    private String prescriptionnumber; // 处方号码

    @Column(name = "CREDATE")
    private Date credate; // 开方时间

    @Column(name = "DIAGNOSIS")
    private String diagnosis; // 诊断

    @Column(name = "PATIENT")
    private String patient; // 患者
    
    @Column(name = "MEDICALANDHEALTHORGANIZATIONS")
    private String medicalandhealthorganizations; // 开方医疗机构

    @Column(name = "IDCODE")
    private String idcode; // 身份证号

    /**
     * The property is named appmemo but the column is reason, so property-based queries must use
     * appmemo.
     */
    @Column(name = "reason")
    private String appmemo; // 审核原因

    @Column(name = "startdate")
    private Date startdate; // 开始时间

    @Column(name = "enddate")
    private Date enddate; // 有效时间

    @Column(name = "usestatus")
    private Long usestatus; // 使用状态

    @Column(name = "medicinetype")
    private Long medicinetype; // 医药类型

    @Column(name = "total")
    private BigDecimal total; // 总计

    /**
     * New records start at 0; getImageName treats 0 and null the same.
     */
    @Column(name = "DOUBLESIGNFLAG")
	private Long doublesignflag = 0L;//双签字标志

    /**
     * Never saved, so it is 0 again after any reload; only the value 1 changes what getImageName
     * returns.
     */
    @Transient
    private Long putInOrderFlag = 0L; // 已整理的

    @Deprecated
    public Long getPutInOrderFlag() {
		return putInOrderFlag;
	}
    @Deprecated
	public void setPutInOrderFlag(Long putInOrderFlag) {
		this.putInOrderFlag = putInOrderFlag;
	}

	/**
	 * Not saved; when it is blank or the text "null", getImageName builds a name from the id.
	 */
	@Transient
    private String imageName; // 处方上的图片名称
    
	@Column
	private String xshyid;
	@Column
	private String xshy;
	@Column
	private String age;//年龄
	@Column
	private Long apptype;//处方类型
	/**
	 * These id columns are the only saved links to people and the store; their setters do not
	 * touch the matching transient objects, and the object setters do not touch these ids.
	 */
	@Column
	private Long shenfangmanid;
	@Column
	private Long peifangmanid;
	@Column
	private Long companyid;
	@Column
	private Long inputmanid;
	/**
	 * The makeupman and checkman groups each keep an id, a result and a reason as plain columns,
	 * with no object field to match.
	 */
	@Column
	private Long makeupmanid;
	@Column
	private Long makeupmanresult;
	@Column
	private String makeupmanreason;
	@Column
	private Long checkmanid;
	@Column
	private Long checkmanresult;
	@Column
	private String checkmanreason;
	
	public String getAge() {
		return age;
	}

	/**
	 * Builds a new yyyy-MM-dd formatter on each call, so no formatter is shared between threads;
	 * text that does not parse throws ParseException.
	 */
	public java.util.Date parse(String strDate) throws ParseException {
	   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	      return sdf.parse(strDate);
	}
	
	/**
	 * Computes whole years from birthDay to the current moment and neither reads nor writes the
	 * age field; callers must store the result with setAge themselves.
	 */
	public int getAgeByBirthDay(Date birthDay) throws Exception {
	    Calendar cal = Calendar.getInstance();
	    // Throws only when birthDay is later than now; a birthDay equal to now passes and gives 0.
	    if (cal.getTime().before(birthDay)) {
	        throw new IllegalArgumentException(
	            "The birthDay is before Now.It's unbelievable!");
	    }
	    int yearNow = cal.get(Calendar.YEAR);
	    int monthNow = cal.get(Calendar.MONTH);
	    int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
	    // The current year, month and day must be read before setTime, because the same Calendar
	    // is then reused for the birth date.
	    cal.setTime(birthDay);

	    int yearBirth = cal.get(Calendar.YEAR);
	    int monthBirth = cal.get(Calendar.MONTH);
	    int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
	    int age = yearNow - yearBirth;

	    // Subtracts one year when this year's birthday has not come yet; e.g. a year gap of 24
	    // with the birthday on the 20th and today the 19th of the same month gives 23, while today
	    // the 20th keeps 24.
	    if (monthNow <= monthBirth) {
	        if (monthNow == monthBirth) {
	            //monthNow==monthBirth 
	            if (dayOfMonthNow < dayOfMonthBirth) {
	            	age--;
	            }
	        } else {
	            //monthNow<monthBirth 
	        	age--;
	        }
	    }
	    return age;

	}
	public void setAge(String age) {
		this.age = age;
	}

	public Long getSection() {
		return section;
	}

	public void setSection(Long section) {
		this.section = section;
	}
	
    	/**
    	 * Returns the transient object, which is null after loading unless a caller set it; the
    	 * saved value is shenfangmanid.
    	 */
    	@Deprecated
    public Employee getPrescriptionAppMan() {
        return prescriptionAppMan;
    }
    	@Deprecated
    public void setPrescriptionAppMan(Employee prescriptionAppMan) {
        this.prescriptionAppMan = prescriptionAppMan;
    }
        @Deprecated
    public Employee getPrescriptionMan() {
        return prescriptionMan;
    }
        @Deprecated
    public void setPrescriptionMan(Employee prescriptionMan) {
        this.prescriptionMan = prescriptionMan;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
        @Deprecated
    public RetailStore getRetailStore() {
        return retailStore;
    }
        @Deprecated
    public void setRetailStore(RetailStore retailStore) {
        this.retailStore = retailStore;
    }
        @Deprecated
	    public Employee getInputMan() {
	        return inputMan;
	    }
        @Deprecated
	    public void setInputMan(Employee inputMan) {
	        this.inputMan = inputMan;
	    }
   
    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getPrescriptionnumber() {
        return prescriptionnumber;
    }

    public void setPrescriptionnumber(String prescriptionnumber) {
        this.prescriptionnumber = prescriptionnumber;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getMedicalandhealthorganizations() {
        return medicalandhealthorganizations;
    }

    public void setMedicalandhealthorganizations(String medicalandhealthorganizations) {
        this.medicalandhealthorganizations = medicalandhealthorganizations;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getAppmemo() {
        return appmemo;
    }

    public void setAppmemo(String appmemo) {
        this.appmemo = appmemo;
    }

    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public Long getUsestatus() {
        return usestatus;
    }
    /**
     * Overrides the superclass setter; this getter and setter both use this class's field, mapped
     * to the usestatus column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Date getUseday() {
        return useday;
    }
    public void setUseday(Date useday) {
        this.useday = useday;
    }

    public Long getMedicinetype() {
        return medicinetype;
    }

    public void setMedicinetype(Long medicinetype) {
        this.medicinetype = medicinetype;
    }

   public Long getExecuteflag() {
        return executeflag;
    }

    public void setExecuteflag(Long executeflag) {
        this.executeflag = executeflag;
    }

    public BigDecimal getTotal() {
	return total;
    }

    	public void setTotal(BigDecimal total) {
    		this.total = total;
    	}
	public Long getDoublesignflag() {
		return doublesignflag;
	}

	public void setDoublesignflag(Long doublesignflag) {
		this.doublesignflag = doublesignflag;
	}
	/**
	 * Returns the stored name when it is neither blank nor "null"; otherwise returns the id with
	 * 整理后 appended when putInOrderFlag is 1, else just the id. E.g. id 42 and flag 1 give "42整理后",
	 * flag 0 gives "42", and a null id gives "null" text.
	 */
	@Deprecated
	public String getImageName() {
		if(imageName!=null &&imageName.trim().length()>0 && !imageName.equals("null"))return imageName;
		// The arithmetic unboxes putInOrderFlag, so a flag set to null throws NullPointerException
		// here.
		if(getPutInOrderFlag()-1  == 0){
				return getPrescriptionid()+"整理后";
		}
		// From here on every branch returns the plain id unless putInOrderFlag is 1, and that case
		// already returned above.
		if(getDoublesignflag() == null){
			return getPrescriptionid()+"";
		}
		if(getDoublesignflag()-0 == 0 ){
			return getPrescriptionid()+"";
		}
		if ( getPutInOrderFlag()-1 == 0) {
			return getPrescriptionid()+"整理后";
		}else{
			return getPrescriptionid()+"";
		}
	}
    @Deprecated
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

/**
 * Always returns null for any form id, and getChildsID returns an empty array, so a prescription
 * declares no child forms.
 */
public List<EOTEntity> getChildDataByFormId(String formId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[]{};
    }

    /**
     * Only the superclass handling runs for the given form id.
     */
    @Override
    public void distributeChild(String childFormID) {
        List childs = (List) this.getChilds().get(childFormID);


        super.distributeChild(childFormID);
    }

    /**
     * Every pair compares equal, so a stable sort keeps prescriptions in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Uses dotted paths such as prescriptionAppMan.employeeName into the transient objects, and
     * leaves out section, executeflag, the shenfangmanid, peifangmanid, companyid and inputmanid
     * ids, imageName and putInOrderFlag.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
        		 "prescriptionAppMan.employeeId",
                 "prescriptionAppMan.employeeName",
                 
                 "prescriptionMan.employeeId",
                 "prescriptionMan.employeeName",              
                 "address",
                 "phone",
                 "birthday",
                 "sex",
  
                 "retailStore.placepointid",
                 "retailStore.placepointname",
                 "inputMan.employeeId",
                 "inputMan.employeeName",
                 
                 "doctor",
                 "prescriptionnumber",
                 "credate",
                 "diagnosis",
                 "patient",

                 "medicalandhealthorganizations",

                 "prescriptionid",
                 "idcode",
                 "appmemo",
                 "startdate",
                 "enddate",
                 "usestatus",
                 "serialnumber",
                 "useday",
                 "medicinetype",
                 "total",
                 "doublesignflag",
                 "xshyid",
                 "xshy",
                 
                 "doctorid",
                 "age",
                 "makeupmanid",
             	 "makeupmanresult",
        		 "makeupmanreason",
        		 "checkmanid",
        		 "checkmanresult",
        		 "checkmanreason",
				 "apptype"
        };
    }

    public String getDescription() {
        return null;
    }

	/**
	 * Hashes only prescriptionid, so equal objects hash alike; e.g. a null id gives 31 and id 5
	 * gives 31 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
			result = prime * result
					+ ((prescriptionid == null) ? 0 : prescriptionid.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Equality also requires super.equals to pass, then the same runtime class and equal ids;
		// two null ids count as equal at this step.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Prescription other = (Prescription) obj;

			if (prescriptionid == null) {
				if (other.prescriptionid != null)
					return false;
			} else if (!prescriptionid.equals(other.prescriptionid))
				return false;
		return true;
	}
	public void setShenfangmanid(Long shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}

	public Long getShenfangmanid() {
		return shenfangmanid;
	}
	public void setPeifangmanid(Long peifangmanid) {
		this.peifangmanid = peifangmanid;
	}

	public Long getPeifangmanid() {
		return peifangmanid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	public String getXshyid() {
			return xshyid;
		}
		public void setXshyid(String xshyid) {
			this.xshyid = xshyid;
		}
		public String getXshy() {
				return xshy;
	}
		public void setXshy(String xshy) {
			this.xshy = xshy;
	}

		public Long getDoctorid() {
			return doctorid;
		}

		public void setDoctorid(Long doctorid) {
			this.doctorid = doctorid;
		}
		public Long getMakeupmanid() {
			return makeupmanid;
		}

        public void setMakeupmanid(Long makeupmanid) {
			this.makeupmanid = makeupmanid;
		}
        public Long getMakeupmanresult() {
			return makeupmanresult;
}

        public void setMakeupmanresult(Long makeupmanresult) {
			this.makeupmanresult = makeupmanresult;
		}

        public String getMakeupmanreason() {
			return makeupmanreason;
		}

        public void setMakeupmanreason(String makeupmanreason) {
			this.makeupmanreason = makeupmanreason;
		}


		public Long getCheckmanid() {
			return checkmanid;
		}
		public void setCheckmanid(Long checkmanid) {
			this.checkmanid = checkmanid;
		}
        public Long getCheckmanresult() {
			return checkmanresult;
}

        public void setCheckmanresult(Long checkmanresult) {
			this.checkmanresult = checkmanresult;
		}
        public String getCheckmanreason() {
			return checkmanreason;
		}

        public void setCheckmanreason(String checkmanreason) {
			this.checkmanreason = checkmanreason;
		}

        public Long getApptype() {
			return apptype;
		}

        public void setApptype(Long apptype) {
			this.apptype = apptype;
		}

}
