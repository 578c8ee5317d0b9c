/*
 * Maps one row of bms_sabusiinfo_rec, which holds the receiving contact, phone, area and memo for
 * a SaBusiinfoDoc header and links back to it through busiinfoid. It has no child forms and no
 * associated objects. Both property lists therefore name only its own columns, plus the status
 * fields in getllPropertiesNew.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bms_sabusiinfo_rec")
public class SaBusiinfoRec extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * Primary key from bms_sabusiinfo_rec_seq on persist; leave it null on new rows.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sabusiinfo_rec_seq")
    @SequenceGenerator(name = "bms_sabusiinfo_rec_seq", sequenceName = "bms_sabusiinfo_rec_seq")
    private Long recid;

    public Long getRecid() {
        return recid;
    }

    public void setRecid(Long recid) {
        this.recid = recid;
    }

    public SaBusiinfoRec() {
        super();
    }

    /**
     * Starts the row with eotstatus EOTConstant.EOTSTATUS_NULL, with every column null.
     */
    public SaBusiinfoRec(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);;
    }

    //备注
    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    //收单电话
    @Column(name = "RECPHONE")
    private String recphone;

    public void setRecphone(String recphone) {
        this.recphone = recphone;
    }

    public String getRecphone() {
        return this.recphone;
    }

    //收单人
    @Column(name = "RECMAN")
    private String recman;

    public void setRecman(String recman) {
        this.recman = recman;
    }

    public String getRecman() {
        return this.recman;
    }

    //区域
    @Column(name = "AREA")
    private String area;

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return this.area;
    }

    //业务主表id
    @Column(name = "BUSIINFOID")
    private Long busiinfoid;

    public void setBusiinfoid(Long busiinfoid) {
        this.busiinfoid = busiinfoid;
    }

    /**
     * The header id; the header reaches these rows under the form id saBusiinfoRec, so the link
     * depends on this value being set before saving.
     */
    public Long getBusiinfoid() {
        return this.busiinfoid;
    }

    /**
     * A leaf form: there are no child ids, and this returns null for every formid.
     */
    public List<EOTEntity> getChildDataByFormId(String formid) {
        List list = null;
        return list;
    }

    public String[] getChildsID() {
        String[] childFormId = {};
        return childFormId;
    }

    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }


    /**
     * Columns only, in declaration order, ending with the two ids.
     */
    public String[] getAllProperties() {
        return new String[]{
                "memo", "recphone", "recman", "area", "busiinfoid", "recid"};
    }

    /**
     * The same columns as getAllProperties, with wf_status, processinstanceid and eotstatus in
     * front.
     */
    public  String[]  getllPropertiesNew() {
        return new String[]{

                "wf_status", "processinstanceid", "eotstatus","memo", "recphone", "recman", "area",  "busiinfoid", "recid"

        };
    }

}
