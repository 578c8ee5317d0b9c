/*
 * Maps one row of gsp_supplyer_first_license: a company license checked under a SupplyerFirstOp,
 * with a check flag, checker and check date. As in the parent, the related objects are @Transient
 * and the stored links are the Long columns licenseid, checkmanid and operationid. setParentEntity
 * wires the back-reference to the parent when the platform attaches the row. getEffectivedate
 * derives a days-remaining string from the linked license's valid end date rather than returning a
 * stored value.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "gsp_supplyer_first_license")
public class SupplyerFirstOpDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the gsp_supplyer_first_license_seq sequence on persist and is null before
     * that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_supplyer_first_license_seq")
    @SequenceGenerator(name = "gsp_supplyer_first_license_seq", sequenceName = "gsp_supplyer_first_license_seq")
    private Long operationdtlid;

    public Long getOperationdtlid() {
        return operationdtlid;
    }

    public void setOperationdtlid(Long operationdtlid) {
        this.operationdtlid = operationdtlid;
    }

    public SupplyerFirstOpDtl() {
    }

    /**
     * The eotDefObj argument is unused; only eotstatus is set, to EOTSTATUS_NULL.
     */
    public SupplyerFirstOpDtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    /**
     * Must be set before getEffectivedate is called, because that method dereferences it outside
     * its try block.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "licenseid")
    private CompanyLicenseDtl companyLicenseDtl;
    @Column(name = "CHECKEDFLAG")
    private Long checkedflag;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "checkmanid", referencedColumnName = "employeeid")
    private Employee checkMan;
    @Column(name = "CHECKDATE")
    private Date checkdate;

    /**
     * Not persisted; it is only carried in memory through its getter and setter.
     */
    @Transient
    private String isphoto;

    public String getIsphoto() {
        return isphoto;
    }

    public void setIsphoto(String isphoto) {
        this.isphoto = isphoto;
    }

    @Transient
    private String effectivedate;

    /**
     * Days left until the license's valid end date, or an expired marker once it has passed.
     */
    public String getEffectivedate() {
        // Recomputed on every call, overwriting any value given to setEffectivedate, except when
        // the calculation throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date enddate = companyLicenseDtl.getValidenddate();
        try {
            if (enddate == null) {
                effectivedate = null;
            } else {
                // Formatting to yyyy-MM-dd and parsing back cuts both dates to midnight in the
                // default time zone, so the hour of day never affects the day count.
                Date smdate = sdf.parse(sdf.format(new Date()));
                Date bdate = sdf.parse(sdf.format(enddate));
                Calendar cal = Calendar.getInstance();
                cal.setTime(smdate);
                Long time1 = cal.getTimeInMillis();
                cal.setTime(bdate);
                Long time2 = cal.getTimeInMillis();
                // Both instants are midnights, so the difference is a whole number of 86,400,000
                // ms days. Example: an end date three days ahead gives 259,200,000 / 86,400,000 =
                // 3.
                Long between_days = (time2 - time1) / (1000 * 3600 * 24);
                // An end date equal to today gives 0 and still counts as valid. Only a negative
                // difference produces the expired marker.
                if (between_days >= 0) {
                    effectivedate = between_days.toString();
                } else {
                    effectivedate = "已过期";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return effectivedate;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    /**
     * Starts as a new empty SupplyerFirstOp rather than null, so the getter returns an object
     * until setParentEntity or the setter replaces it.
     */
    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "operationid", referencedColumnName = "operationid")
    private SupplyerFirstOp supplyerFirstOp = new SupplyerFirstOp();


    @Deprecated
    public SupplyerFirstOp getSupplyerFirstOp() {
        return supplyerFirstOp;
    }

    @Deprecated
    public void setSupplyerFirstOp(SupplyerFirstOp supplyerFirstOp) {
        this.supplyerFirstOp = supplyerFirstOp;
    }

    @Deprecated
    public CompanyLicenseDtl getCompanyLicenseDtl() {
        return companyLicenseDtl;
    }

    @Deprecated
    public void setCompanyLicenseDtl(CompanyLicenseDtl companylicensedtl) {
        this.companyLicenseDtl = companylicensedtl;
    }


    public Long getCheckedflag() {
        return checkedflag;
    }

    public void setCheckedflag(Long checkedflag) {
        this.checkedflag = checkedflag;
    }


    @Deprecated
    public Employee getCheckMan() {
        return checkMan;
    }

    @Deprecated
    public void setCheckMan(Employee checkman) {
        this.checkMan = checkman;
    }


    public Date getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }


    /**
     * Always 0, so every detail compares equal and a stable sort keeps the existing order.
     */
    public int compareTo(Object o) {

        return 0;
    }

    /**
     * Most paths go through companyLicenseDtl, and two go further into its licenseType, so those
     * objects must be present for the paths to resolve. "effectivedate" and "isphoto" name
     * transient values that are not stored.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "companyLicenseDtl.licenseType.licensename",
                "companyLicenseDtl.licenseType.licensetypeid",
                "companyLicenseDtl.licensecode",
                "companyLicenseDtl.stopreason",
                "companyLicenseDtl.goodsclasscopeids",
                "companyLicenseDtl.goodsbusiscopeids",
                "companyLicenseDtl.goodsclasscope",
                "companyLicenseDtl.goodsbusiscope",
                "companyLicenseDtl.usestatus",
                "companyLicenseDtl.filesopcode",
                "companyLicenseDtl.validenddate",
                "companyLicenseDtl.validondate",
                "companyLicenseDtl.signdepartment",
                "companyLicenseDtl.signdate",
                "companyLicenseDtl.maincontent",
                "companyLicenseDtl.employeeentrustids",
                "companyLicenseDtl.employeeentrust",
                "companyLicenseDtl.goodsentrustids",
                "companyLicenseDtl.goodsentrust",
                "companyLicenseDtl.year",
                "companyLicenseDtl.bankname",
                "companyLicenseDtl.accno",
                "companyLicenseDtl.licenseflag",
                "companyLicenseDtl.noincludecode",
                "companyLicenseDtl.entrusttype",
                "companyLicenseDtl.licenseid",
                "checkdate",
                "checkMan.employeeId",
                "checkMan.employeeName",
                "checkedflag",
                "eotstatus",
                "operationdtlid",
                "effectivedate",
                "isphoto"
        };
    }

    public String getDescription() {

        return null;
    }

    /**
     * The cast throws ClassCastException for any parent that is not a SupplyerFirstOp. The
     * back-reference is set before the base class records the parent; the stored operationid
     * column is not updated here.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        setSupplyerFirstOp((SupplyerFirstOp) parentEntity);

        super.setParentEntity(parentEntity);
    }

    @Column
    private Long licenseid;

    public void setLicenseid(Long licenseid) {
        this.licenseid = licenseid;
    }

    public Long getLicenseid() {
        return licenseid;
    }

    @Column
    private Long checkmanid;

    public void setCheckmanid(Long checkmanid) {
        this.checkmanid = checkmanid;
    }

    public Long getCheckmanid() {
        return checkmanid;
    }

    /**
     * The persisted link to the parent row, which has the same column name as the parent's key. It
     * is set only through setOperationid, never from supplyerFirstOp.
     */
    @Column
    private Long operationid;

    public void setOperationid(Long operationid) {
        this.operationid = operationid;
    }

    public Long getOperationid() {
        return operationid;
    }
}
