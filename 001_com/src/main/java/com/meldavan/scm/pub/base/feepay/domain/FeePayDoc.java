/*
 * Maps one fee payment header to table bms_feepay_doc: a salesperson, an area id, amounts, a fee
 * type entry, who entered and confirmed it and when, a memo and a use status. Its id comes from
 * the BMS_FEEPAY_DOC_seq sequence, and FeePayDtl rows carry the same id in their paydocid column.
 * Detail rows are reached as children under the form id feePayDtl through getChildsID and
 * getChildDataByFormId. getAllProperties lists the readable fields by name and path, including
 * dotted paths into the invnoEmp and entry objects.
 */
package com.meldavan.scm.pub.base.feepay.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

import java.math.BigDecimal;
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
@Table(name = "bms_feepay_doc")
public class FeePayDoc extends EOTEntity
{

    private static final long serialVersionUID = 1L;

    /**
     * The AUTO strategy names the BMS_FEEPAY_DOC_seq generator, so the provider draws paydocid
     * from that database sequence when the row is inserted. A header not yet inserted therefore
     * has a null id that detail lines cannot copy.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEEPAY_DOC_seq")
    @SequenceGenerator(name = "BMS_FEEPAY_DOC_seq", sequenceName = "BMS_FEEPAY_DOC_seq")
    private Long paydocid;

    @Column(name = "SALERID")
    private Long salerid;

    @Column(name = "BIGAREAID")
    private Long bigareaid;

    @Column(name = "TOTAL")
    private BigDecimal total;

    @Column(name = "PAYTOTAL")
    private BigDecimal paytotal;

    @Column(name = "ENTRYID")
    private Long entryid;

    @Column(name = "INPUTMANID")
    private Long inputmanid;

    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;

    @Column(name = "CREDATE")
    private Date credate;

    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    @Column(name = "MEMO")
    private String memo;

    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getPaydocid()
    {
        return paydocid;
    }

    public void setPaydocid(Long paydocid)
    {
        this.paydocid = paydocid;
    }

    //按比例
    @Column(name = "PAYSCALE")
    private BigDecimal payscale;

    @Column(name = "BDTOTAL")
    private BigDecimal bdtotal;

    public FeePayDoc()
    {

    }

    /**
     * Ignores eotDefObj and sets eotstatus to EOTSTATUS_NULL. The no-argument constructor does not
     * make that call, so objects built the two ways may start with different status.
     */
    public FeePayDoc(EOTDefObj eotDefObj)
    {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public BigDecimal getBdtotal()
    {
        return bdtotal;
    }

    public void setBdtotal(BigDecimal bdtotal)
    {
        this.bdtotal = bdtotal;
    }

    public Entry getEntry()
    {
        return entry;
    }

    public void setEntry(Entry entry)
    {
        this.entry = entry;
    }

    public BigDecimal getPayscale()
    {
        return payscale;
    }

    public void setPayscale(BigDecimal payscale)
    {
        this.payscale = payscale;
    }

    public Long getUsestatus()
    {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter, so code that sets use status through an EOTEntity reference
     * writes this class's usestatus field.
     */
    @Override
    public void setUsestatus(Long usestatus)
    {
        this.usestatus = usestatus;
    }

    // 业务员
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "invnoempid")
    private InvnoEmp invnoEmp;

    // 费用类型
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ENTRYID")
    private Entry entry;

    public InvnoEmp getInvnoEmp()
    {
        return invnoEmp;
    }

    public void setInvnoEmp(InvnoEmp invnoEmp)
    {
        this.invnoEmp = invnoEmp;
    }

    public void setSalerid(Long salerid)
    {
        this.salerid = salerid;
    }

    public Long getSalerid()
    {
        return salerid;
    }

    public void setBigareaid(Long bigareaid)
    {
        this.bigareaid = bigareaid;
    }

    public Long getBigareaid()
    {
        return bigareaid;
    }

    public void setTotal(BigDecimal total)
    {
        this.total = total;
    }

    public BigDecimal getTotal()
    {
        return total;
    }

    public void setPaytotal(BigDecimal paytotal)
    {
        this.paytotal = paytotal;
    }

    public BigDecimal getPaytotal()
    {
        return paytotal;
    }

    public void setEntryid(Long entryid)
    {
        this.entryid = entryid;
    }

    public Long getEntryid()
    {
        return entryid;
    }

    public void setInputmanid(Long inputmanid)
    {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid()
    {
        return inputmanid;
    }

    public void setConfirmmanid(Long confirmmanid)
    {
        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid()
    {
        return confirmmanid;
    }

    public void setCredate(Date credate)
    {
        this.credate = credate;
    }

    public Date getCredate()
    {
        return credate;
    }

    public void setConfirmdate(Date confirmdate)
    {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate()
    {
        return confirmdate;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public String getMemo()
    {
        return memo;
    }

    /**
     * Routes the form id feePayDtl, the single id getChildsID lists, to getFeePayDtls; any other
     * id yields null. equals is called on the literal, so a null childFormId returns null instead
     * of throwing. The raw list becomes List<EOTEntity> by unchecked conversion, with no check on
     * its elements.
     */
    @SuppressWarnings("rawtypes")
    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
        if ("feePayDtl".equals(childFormId))
        {
            List list = getFeePayDtls();
            return list;
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    private List getFeePayDtls()
    {
        return null;
    }

    /**
     * Builds a new array on each call, so a caller that changes it does not affect later calls.
     * Its one entry is the id that getChildDataByFormId handles.
     */
    public String[] getChildsID()
    {
        return new String[]
        { "feePayDtl" };
    }

    /**
     * Returns 0 for any argument, so all headers compare equal and a stable sort keeps their
     * incoming order.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * Names every column field plus dotted paths into invnoEmp and entry. Nothing checks these
     * strings at compile time, so renaming a field or getter here needs the matching string
     * changed by hand.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[]
        { "salerid", "bigareaid", "total", "paytotal", "entryid", "inputmanid", "confirmmanid", "credate",
                "confirmdate", "memo", "paydocid", "invnoEmp.invnoempopcode", "invnoEmp.invnoempname", "usestatus",
                "payscale", "entry.entryname", "bdtotal" };
    }

    public String[] getllPropertiesNew()
    {
        return new String[]
        { "saler.employeeName", "saler.employeeId", "bigareaid", "total", "paytotal", "entry.entryname", "entry.entryid",
                "inputMan.employeeId", "inputMan.employeeName", "confirmMan.employeeId", "confirmMan.employeeName",
                "credate", "confirmdate", "memo", "paydocid" };
    }

    /**
     * Returns null, so callers must handle a missing description.
     */
    @Override
    public String getDescription()
    {
        return null;
    }
}
