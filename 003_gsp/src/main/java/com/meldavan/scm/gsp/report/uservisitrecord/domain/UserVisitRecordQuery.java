/*
 * Holds one HighQuery search condition for each UserVisitRecord column, as the criteria object for
 * finding visit records. Each condition is created when the object is built, with the Java type of
 * its column: Long for ids, String for text and Date for the sign dates. As a result every getter
 * returns a non-null condition unless a setter has replaced it with null. Unlike the entity, this
 * class has no JPA mapping, no Employee or Entry objects and no usestatus condition. Signers and
 * the entry are filtered by their raw ids.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class UserVisitRecordQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    // 用户访问记录主键ID
    private HighQuery visitid = new HighQuery(Long.class);
    /**
     * Replacing the condition discards the default one, which was built for Long.
     */
    public void setVisitid(HighQuery visitid) {
        this.visitid = visitid;
    }

    public HighQuery getVisitid() {
        return visitid;
    }
    // 工作部门的意见
    private HighQuery workdeptadvice = new HighQuery(String.class);
    public void setWorkdeptadvice(HighQuery workdeptadvice) {
        this.workdeptadvice = workdeptadvice;
    }

    public HighQuery getWorkdeptadvice() {
        return workdeptadvice;
    }
    // 质管部门的意见
    private HighQuery qualitydeptadvice = new HighQuery(String.class);
    public void setQualitydeptadvice(HighQuery qualitydeptadvice) {
        this.qualitydeptadvice = qualitydeptadvice;
    }

    public HighQuery getQualitydeptadvice() {
        return qualitydeptadvice;
    }
    // 结论
    private HighQuery conclusion = new HighQuery(String.class);
    public void setConclusion(HighQuery conclusion) {
        this.conclusion = conclusion;
    }

    public HighQuery getConclusion() {
        return conclusion;
    }
    // 经办人
    private HighQuery signer1 = new HighQuery(String.class);
    /**
     * This condition is typed String because the first signer is stored as text rather than as an
     * employee id.
     */
    public void setSigner1(HighQuery signer1) {
        this.signer1 = signer1;
    }

    public HighQuery getSigner1() {
        return signer1;
    }
    // 审核人ID
    private HighQuery signer2id = new HighQuery(Long.class);
    /**
     * Filters on the stored id of the checker. The entity's checkMan object has no counterpart
     * here.
     */
    public void setSigner2id(HighQuery signer2id) {
        this.signer2id = signer2id;
    }

    public HighQuery getSigner2id() {
        return signer2id;
    }
    // 质管部长ID
    private HighQuery signer3id = new HighQuery(Long.class);
    public void setSigner3id(HighQuery signer3id) {
        this.signer3id = signer3id;
    }

    public HighQuery getSigner3id() {
        return signer3id;
    }
    /**
     * Fourth signer's id as a Long condition, matching the SIGNER4ID column in the entity.
     */
    private HighQuery signer4id = new HighQuery(Long.class);
    public void setSigner4id(HighQuery signer4id) {
        this.signer4id = signer4id;
    }

    public HighQuery getSigner4id() {
        return signer4id;
    }
    // 经办时间
    private HighQuery signdate1 = new HighQuery(Date.class);
    /**
     * The four sign dates each get their own Date-typed condition, so each date is filtered on its
     * own.
     */
    public void setSigndate1(HighQuery signdate1) {
        this.signdate1 = signdate1;
    }

    public HighQuery getSigndate1() {
        return signdate1;
    }
    // 签字时间
    private HighQuery signdate2 = new HighQuery(Date.class);
    public void setSigndate2(HighQuery signdate2) {
        this.signdate2 = signdate2;
    }

    public HighQuery getSigndate2() {
        return signdate2;
    }
    // 签字时间
    private HighQuery signdate3 = new HighQuery(Date.class);
    public void setSigndate3(HighQuery signdate3) {
        this.signdate3 = signdate3;
    }

    public HighQuery getSigndate3() {
        return signdate3;
    }
    // 签字时间
    private HighQuery signdate4 = new HighQuery(Date.class);
    public void setSigndate4(HighQuery signdate4) {
        this.signdate4 = signdate4;
    }

    public HighQuery getSigndate4() {
        return signdate4;
    }
    // 打印编号
    private HighQuery printno = new HighQuery(String.class);
    public void setPrintno(HighQuery printno) {
        this.printno = printno;
    }

    public HighQuery getPrintno() {
        return printno;
    }
    // 打印行号
    private HighQuery printline = new HighQuery(Long.class);
    public void setPrintline(HighQuery printline) {
        this.printline = printline;
    }

    public HighQuery getPrintline() {
        return printline;
    }
    // 所属体系
    private HighQuery entryid = new HighQuery(Long.class);
    /**
     * The entry is filtered by its id alone; the entity's entry.entryname path has no condition
     * here.
     */
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }
	// 被访问的公司
    private HighQuery visitcompanyid = new HighQuery(Long.class);
    /**
     * The visited company is matched by its Long id, not by name.
     */
    public void setVisitcompanyid(HighQuery visitcompanyid) {
		this.visitcompanyid = visitcompanyid;
	}

	public HighQuery getVisitcompanyid() {
		return visitcompanyid;
	}
	// 接待人
	private HighQuery visiter = new HighQuery(String.class);
	public void setVisiter(HighQuery visiter) {
		this.visiter = visiter;
	}

	public HighQuery getVisiter() {
		return visiter;
	}
	// 地址
	private HighQuery address = new HighQuery(String.class);
	public void setAddress(HighQuery address) {
		this.address = address;
	}

	public HighQuery getAddress() {
		return address;
	}
	// 联系方式
	private HighQuery telephone = new HighQuery(String.class);
	public void setTelephone(HighQuery telephone) {
		this.telephone = telephone;
	}

	public HighQuery getTelephone() {
		return telephone;
	}
	// 访问原因
	private HighQuery visitreason = new HighQuery(String.class);
	public void setVisitreason(HighQuery visitreason) {
		this.visitreason = visitreason;
	}

	public HighQuery getVisitreason() {
		return visitreason;
	}
	// 访问建议
	private HighQuery visitadvice = new HighQuery(String.class);
	public void setVisitadvice(HighQuery visitadvice) {
		this.visitadvice = visitadvice;
	}

	public HighQuery getVisitadvice() {
		return visitadvice;
	}


    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Names the conditions by property. The list matches the entity's getllPropertiesNew except
     * for the entry, which appears here as the plain entryid instead of entry.entryname and
     * entry.entryid. eotstatus, processinstanceid and wf_status are listed but have no HighQuery
     * field in this class.
     */
    public String[] getAllProperties() {
        return new String[] { "workdeptadvice", "qualitydeptadvice", "conclusion", "signer1", "signer2id", "signer3id", "signer4id", "signdate1", "signdate2", "signdate3", "signdate4", "printno", "printline", "entryid", "eotstatus", "processinstanceid", "wf_status", "visitcompanyid", "visiter", "address", "telephone", "visitreason", "visitadvice","visitid" };
    }
}
