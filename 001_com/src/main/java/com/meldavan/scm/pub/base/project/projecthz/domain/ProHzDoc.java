/*
 * Maps one row of BMS_PROJECT_HZDOC as a JPA entity holding a memo, a modification date and editor
 * id, an entry id, a use status and three numeric references: goodsid, projectmanger and project.
 * The Goods and InvnoEmp objects beside goodsid and projectmanger are marked transient, so the
 * persistence provider neither loads nor stores them, and they hold values only after their
 * setters run. The string arrays name the record's property paths, including dotted paths into
 * goods and invnoEmp, and the child form ids that getChildDataByFormId accepts.
 */
package com.meldavan.scm.pub.base.project.projecthz.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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
@Table(name = "BMS_PROJECT_HZDOC")
public class ProHzDoc extends EOTEntity {

    /**
     * @fieldName serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * @fieldName hzdocid
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PROJECT_HZDOC_seq")
    @SequenceGenerator(name = "BMS_PROJECT_HZDOC_seq", sequenceName = "BMS_PROJECT_HZDOC_seq")

    private Long hzdocid;
    public Long getHzdocid() {
        return hzdocid;
    }
    public void setHzdocid(Long hzdocid) {
        this.hzdocid = hzdocid;
    }

    /**
     * @fieldName memo
     */
    @Column(name = "MEMO")
    private String memo;
    /**
     * @fieldName moddate
     */
    @Column(name = "MODDATE")
    private Date moddate;
    /**
     * @fieldName modmanid
     */
    @Column(name = "MODMANID")
    private Long modmanid;
    /**
     * @fieldName entryid
     */
    @Column(name = "ENTRYID")
    private Long entryid;
    /**
     * @fieldName usestatus
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * @fieldName goodsid
     */
    @Column(name = "GOODSID")
    private Long goodsid;
    /**
     * @fieldName projectmanger
     */
    @Column(name = "PROJECTMANGER")
    private Long projectmanger;
    /**
     * @fieldName project
     */
    @Column(name = "PROJECT")
    private Long project;

    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    /**
     * Also transient, so the projectmanger Long is the only stored link; this InvnoEmp feeds the
     * invnoEmp paths in getAllProperties.
     */
    @Fetch(FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "projectmanger", referencedColumnName = "invnoempid")
    @Transient
    private InvnoEmp invnoEmp;

    public InvnoEmp getInvnoEmp() {
        return invnoEmp;
    }

    public void setInvnoEmp(InvnoEmp invnoEmp) {
        this.invnoEmp = invnoEmp;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * No-argument constructor that JPA uses when it builds instances from rows.
     */
    public ProHzDoc() {
        super();
    }

    /**
     * Takes no values from fuser; it only sets the inherited eotstatus to
     * EOTConstant.EOTSTATUS_NULL, a step the no-argument constructor leaves out.
     */
    public ProHzDoc(EOTDefObj fuser) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    /**
     * set memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * set moddate
     */
    public void setModdate(Date moddate) {
        this.moddate = moddate;
    }

    public Date getModdate() {
        return this.moddate;
    }

    /**
     * set modmanid
     */
    public void setModmanid(Long modmanid) {
        this.modmanid = modmanid;
    }

    public Long getModmanid() {
        return this.modmanid;
    }

    /**
     * set entryid
     */
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }

    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setProjectmanger(Long projectmanger) {
        this.projectmanger = projectmanger;
    }

    public Long getProjectmanger() {
        return this.projectmanger;
    }

    public void setProject(Long project) {
        this.project = project;
    }

    public Long getProject() {
        return this.project;
    }

    /**
     * Calling equals on the literal means a null childFormId gives false instead of throwing, and
     * any id that matches neither branch returns null; the accepted ids are the two listed in
     * getChildsID.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        List<EOTEntity> datas = null;

        if ("proHzzyDtl".equals(childFormId)) {

            datas = getProHzzyDtls();
        }
        // Not an else-if, but the two literals differ, so at most one branch assigns datas.
        if ("proHzsyDtl".equals(childFormId)) {

            datas = getProHzsyDtls();
        }
        return datas;
    }

    private List getProHzsyDtls() {
        return null;
    }

    private List getProHzzyDtls() {
        return null;
    }

    /**
     * Each id here must have a matching branch in getChildDataByFormId, so adding a child form
     * means changing both methods.
     */
    public String[] getChildsID() {
        return new String[]{"proHzzyDtl", "proHzsyDtl"};
    }

    /**
     * Returns 0 for every argument, so all records rank as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The dotted entries, down to goods.factory.factoryname, read through the transient goods and
     * invnoEmp objects.
     */
    public String[] getAllProperties() {
        return new String[]{"memo", "moddate", "modmanid", "entryid",
                "usestatus", "goods.goodsname", "goods.opcode", "goods.goodstype", "goods.goodsunit", "goods.factory.factoryname", "goodsid", "projectmanger", "project", "hzdocid", "invnoEmp.invnoempopcode", "invnoEmp.invnoempname"};
    }

    /**
     * Second list: it adds wf_status, processinstanceid and eotstatus, reaches goods through
     * goods.goodsid, and names no invnoEmp path.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"memo", "moddate", "modmanid", "entry.entryname", "entry.entryid", "usestatus", "wf_status", "processinstanceid", "eotstatus", "goods.goodsid", "goods.goodsname", "goods.opcode", "projectmanger", "project", "hzdocid"};
    }

    public String getDescription() {
        return null;
    }

}
