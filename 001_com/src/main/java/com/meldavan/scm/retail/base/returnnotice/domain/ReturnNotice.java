/*
 * JPA entity for a return notice in gpcs_return_notice, recording the goods and lot to return, the
 * reason, the notice type, the enable status and the validity window. The distribution center,
 * goods, lot, entry person and new goods status are stored as Long id columns, while the matching
 * objects are @Transient and not loaded by JPA. The notice owns two child lists,
 * returnNoticeToPoint and returnNoticeDtl. getChildsID names them, getChildDataByFormId hands out
 * the live list for a form id, and distributeChild merges rows from getChilds() into the matching
 * list before calling the superclass.
 */
package com.meldavan.scm.retail.base.returnnotice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * 退货通知对象
 */
@Entity
@Table(name = "gpcs_return_notice")
public class ReturnNotice extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Key from the gpcs_return_notice_seq sequence; ReturnNoticeDtl rows point back to it through
     * their noticeid column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_return_notice_seq")
    @SequenceGenerator(name = "gpcs_return_notice_seq", sequenceName = "gpcs_return_notice_seq")
    private Long noticeid;

    public Long getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(Long noticeid) {
        this.noticeid = noticeid;
    }

    public ReturnNotice() {
    };

    /**
     * Ignores its argument and only sets the EOT status to EOTSTATUS_NULL.
     */
    public ReturnNotice(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * 入库时间
     */
    @Column(name = "CREDATE")
    private java.util.Date credate;

    /**
     * Transient, so JPA neither writes nor reads it; the PLACECENTERID link is persisted only
     * through placecenterid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")
    private DistributCenter distributCenter;

    /**
     * Transient; goodsid holds the stored link. getAllProperties reaches two levels into this
     * object, down to goods.factory.factoryname.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
    private Goods goods;

    /**
     * Transient; lotid holds the stored lot link.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID", referencedColumnName = "lotid")
    private LotNumber lotNumber;

    /**
     * 退货原因
     */
    @Column(name = "RETURNWHY")
    private String returnwhy;

    /**
     * Transient; inputmanid holds the stored entry-person id.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

    /**
     * 通知类别
     */
    @Column(name = "NOTICETYPE")
    private Long noticetype;

    /**
     * Transient; newgoodsstatusid holds the stored id of the goods status after the change.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "NEWGOODSSTATUSID", referencedColumnName = "goodsstatusid")
    private GoodsStatus newgoodsStatus;

    /**
     * 单据启用状态
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 生效期开始
     */
    @Column(name = "STARTDATE")
    private Date startdate;

    /**
     * 生效期结束
     */
    @Column(name = "ENDDATE")
    private Date enddate;

    /**
     * 入库时间
     */
    public java.util.Date getCredate() {
        return credate;
    }

    /**
     * 入库时间
     */
    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }

    /**
     * 配送中心
     */
    @Deprecated
    public DistributCenter getDistributCenter() {
        return distributCenter;
    }

    /**
     * 配送中心
     */
    @Deprecated
    public void setDistributCenter(DistributCenter distributCenter) {
        this.distributCenter = distributCenter;
    }

    /**
     * 退货商品
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    /**
     * 退货商品
     */
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * 批号
     */
    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    /**
     * 批号
     */
    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * 退货原因
     */
    public String getReturnwhy() {
        return returnwhy;
    }

    /**
     * 退货原因
     */
    public void setReturnwhy(String returnwhy) {
        this.returnwhy = returnwhy;
    }

    /**
     * 输入人
     */
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    /**
     * 输入人
     */
    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * 通知类别
     */
    public Long getNoticetype() {
        return noticetype;
    }

    /**
     * 通知类别
     */
    public void setNoticetype(Long noticetype) {
        this.noticetype = noticetype;
    }

    /**
     * 更换后商品状态
     */
    @Deprecated
    public GoodsStatus getNewgoodsStatus() {
        return newgoodsStatus;
    }

    /**
     * 更换后商品状态
     */
    @Deprecated
    public void setNewgoodsStatus(GoodsStatus newgoodsStatus) {
        this.newgoodsStatus = newgoodsStatus;
    }

    /**
     * 单据启用状态
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * 单据启用状态
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * 生效期开始
     */
    public Date getStartdate() {
        return startdate;
    }

    /**
     * 生效期开始
     */
    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    /**
     * 生效期结束
     */
    public Date getEnddate() {
        return enddate;
    }

    /**
     * 生效期结束
     */
    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    /**
     * 退货通知地点
     */
    @Transient
    @OneToMany(mappedBy = "returnNotice", fetch = FetchType.LAZY)
    private List<ReturnNoticeToPoint> returnNoticeToPoints = new ArrayList<ReturnNoticeToPoint>();

    /**
     * Returns the live child list, not a copy, for the two form ids from getChildsID, so any edit
     * by the caller changes this notice. Any other id, null included, gives null. The raw List
     * lets the typed list be returned as List<EOTEntity>.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("returnNoticeToPoint".equals(childFormId)) {
            List details = this.getReturnNoticeToPoints();
            return details;
        }

        if ("returnNoticeDtl".equals(childFormId)) {
            List details = this.getReturnNoticeDtls();
            return details;
        }
        return null;
    }

    /**
     * 退货通知地点
     */
    @Deprecated
    public List<ReturnNoticeToPoint> getReturnNoticeToPoints() {
        return returnNoticeToPoints;
    }

    /**
     * 退货通知地点
     */
    @Deprecated
    public void setReturnNoticeToPoints(List<ReturnNoticeToPoint> returnNoticeToPoints) {
        this.returnNoticeToPoints = returnNoticeToPoints;
    }

    /**
     * 退货单
     */
    @Transient
    @OneToMany(mappedBy = "returnNotice", fetch = FetchType.LAZY)
    private List<ReturnNoticeDtl> returnNoticeDtls = new ArrayList<ReturnNoticeDtl>();

    /**
     * 退货单
     */
    @Deprecated
    public List<ReturnNoticeDtl> getReturnNoticeDtls() {
        return returnNoticeDtls;
    }

    /**
     * 退货单
     */
    @Deprecated
    public void setReturnNoticeDtls(List<ReturnNoticeDtl> returnNoticeDtls) {
        this.returnNoticeDtls = returnNoticeDtls;
    }

    /**
     * Form ids of the two child lists, in a fixed order; each string must match the literals
     * tested in getChildDataByFormId and distributeChild.
     */
    public String[] getChildsID() {
        return new String[] { "returnNoticeToPoint", "returnNoticeDtl" };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void distributeChild(String childFormId) {

        // Incoming rows for this form id, read from getChilds(); the raw cast makes a non-List
        // value fail with ClassCastException.
        List list = (List) this.getChilds().get(childFormId); // 取得这条表单数据的Child值

        if ("returnNoticeToPoint".equals(childFormId)) {
            List<ReturnNoticeToPoint> detailsData = this.getReturnNoticeToPoints();
            // If the field was set to null, an empty list is created and attached here, so later
            // getter calls return this same list.
            if (detailsData == null) {
                detailsData = new ArrayList<ReturnNoticeToPoint>();
                this.setReturnNoticeToPoints(detailsData);
            }

            // Returning here when there are no incoming rows also skips super.distributeChild. The
            // superclass step runs only when rows were merged or the form id matches neither
            // child.
            if ((list == null) || (list.size() <= 0))
                return;
            // An incoming row equal to one already held is replaced by a deep clone appended at
            // the end, and a new row is simply appended. Example: held [A, B] and incoming [B2,
            // C], with B2 equal to B, gives [A, clone of B2, C]. Equality is decided by
            // ReturnNoticeToPoint.equals.
            for (int i = 0; i < list.size(); i++) {
                // The cast sits outside the try, so an element of another type ends the method
                // with ClassCastException.
                if (detailsData.contains((ReturnNoticeToPoint) list.get(i))) {
                    try {
                        EOTEntity entity = ((ReturnNoticeToPoint) list.get(i)).deepClone();
                        detailsData.remove((ReturnNoticeToPoint) list.get(i));
                        detailsData.add((ReturnNoticeToPoint) entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailsData.add((ReturnNoticeToPoint) list.get(i));
                    }

                } else {
                    detailsData.add((ReturnNoticeToPoint) list.get(i));
                }
            }
        } else if ("returnNoticeDtl".equals(childFormId)) {

            // Same merge for the detail rows, with the same null-list creation, early return and
            // clone fallback.
            List<ReturnNoticeDtl> detailsData = this.getReturnNoticeDtls();
            if (detailsData == null) {
                detailsData = new ArrayList<ReturnNoticeDtl>();
                this.setReturnNoticeDtls(detailsData);
            }

            if ((list == null) || (list.size() <= 0))
                return;
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((ReturnNoticeDtl) list.get(i))) {
                    try {
                        EOTEntity entity = ((ReturnNoticeDtl) list.get(i)).deepClone();
                        detailsData.remove((ReturnNoticeDtl) list.get(i));
                        detailsData.add((ReturnNoticeDtl) entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailsData.add((ReturnNoticeDtl) list.get(i));
                    }

                } else {
                    detailsData.add((ReturnNoticeDtl) list.get(i));
                }
            }
        }

        // Reached for both known ids after merging, and unchanged for any other id.
        super.distributeChild(childFormId);
    }

    /**
     * Returns 0 for any argument, so every notice ranks equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Display paths reach into every transient object. The stored id fields placecenterid,
        // goodsid, lotid, inputmanid and newgoodsstatusid are not listed, and noticeid comes last.
        return new String[] { "credate", "distributCenter.placecenterid", "distributCenter.placecentername", "distributCenter.placecenteropcode",
                "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea",
                "goods.factory.factoryname", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate",
                "lotNumber.approvedocno", "returnwhy", "inputMan.employeeId", "inputMan.employeeName", "noticetype", "newgoodsStatus.goodsstatusid",
                "newgoodsStatus.goodsstatus", "usestatus", "startdate", "enddate", "noticeid" };
    }

    public String getDescription() {
        return null;
    }

    /**
     * Persisted distribution-center id, in a column named after the field by default; setting it
     * leaves distributCenter unchanged, and the reverse also holds.
     */
    @Column
    private Long placecenterid;

    public void setPlacecenterid(Long placecenterid) {
        this.placecenterid = placecenterid;
    }

    public Long getPlacecenterid() {
        return this.placecenterid;
    }

    /**
     * Persisted goods id, kept apart from goods.
     */
    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    /**
     * Persisted lot id, kept apart from lotNumber.
     */
    @Column
    private Long lotid;

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return this.lotid;
    }

    /**
     * Persisted entry-person id, kept apart from inputMan.
     */
    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }

    /**
     * Persisted new goods status id, kept apart from newgoodsStatus.
     */
    @Column
    private Long newgoodsstatusid;

    public void setNewgoodsstatusid(Long newgoodsstatusid) {
        this.newgoodsstatusid = newgoodsstatusid;
    }

    public Long getNewgoodsstatusid() {
        return this.newgoodsstatusid;
    }
}
