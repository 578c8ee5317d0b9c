/*
 * Turns the invoice numbers in an InvoInfoTemp (a start and end of a range, plus an extra list)
 * into the comma-separated invno text of a FinComDtl. It then stores the detail and a SaInvoInfo
 * record of the same input. genSaInvno branches on whether the detail is already saved: saved
 * details are updated and keep their current invno as a prefix, and other details go through
 * dao.save. Both branches write a SaInvoInfo with invtype 2 whose sasettleid is the detail's
 * dtlid.
 */
package com.meldavan.scm.pub.base.fincom.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("finComDtlService")
@Transactional
public class FinComDtlService extends PubService {
    Logger logger = Logger.getLogger(FinComDtlService.class);

    /**
     * DAO injected under the finComDtlDao qualifier; genSaInvno writes both the detail and the
     * SaInvoInfo through it.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("finComDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * saPro must not be null (checked) and invoInfoTemp must not be null (used with no check). The
     * returned object is saPro itself with its invno changed, plus invdate on the saved branch.
     */
    public FinComDtl genSaInvno(FinComDtl saPro, InvoInfoTemp invoInfoTemp) {
        FinComDtl finComDtl = saPro;
        if (ObjectHelper.isNULL(saPro)) {
            throw new RuntimeException("对应的细单没有找到！");
        }
        String startinvo = invoInfoTemp.getStartinvnoStr();
        String endinvo = invoInfoTemp.getEndinvnoStr();
        Date date = invoInfoTemp.getDateStr();
        String invocode = invoInfoTemp.getInvcodeStr();
        String invoinfoStr = invoInfoTemp.getInvoinfoStr();
        String invoinfo = saPro.getInvno();
        int cnt = 0;
        Long endno = 0L;
        Long startno = 0L;
        // Saved branch: the existing detail is updated in place, and its current invno, when
        // present, stays at the front of the new text.
        if (saPro.getDbStatus() == EOTConstant.EOTSTATUS_SAVED.longValue()) {
            // Without both range ends the text is old invno, extra list, then start number, joined
            // by commas; e.g. old "001", list "005" and start "009" give "001,005,009".
            if (endinvo == null || endinvo.equals("") || (startinvo == null || startinvo.equals(""))) {
                StringBuffer sb = new StringBuffer();
                if (invoinfo != null) {
                    sb.append(invoinfo + ",");
                }
                if (invoinfoStr != null && !invoinfoStr.equals("")) {
                    sb.append(invoinfoStr + ",");
                }
                sb.append(startinvo);
                finComDtl.setInvno(sb.toString());
            } else {
                // Zero-padding width comes from the start text, so leading zeros survive parsing;
                // e.g. start "00098" and end "00101" give width 5 and "00098,00099,00100,00101".
                cnt = startinvo.length();
                endno = Long.parseLong(endinvo);
                startno = Long.parseLong(startinvo);
                // The difference passes through its decimal text into an int, so a range wider
                // than the int range fails with NumberFormatException; when end is below start the
                // loop adds no numbers.
                Long div = endno - startno;
                if (div != 0) {
                    String divs = div.toString();
                    Integer ii = Integer.valueOf(divs);
                    int i = ii.intValue();
                    StringBuffer sb = new StringBuffer();
                    if (invoinfo != null) {
                        sb.append(invoinfo + ",");
                    }
                    for (int k = 0; k <= i; k++) {
                        Long invo = startno + k;
                        String str = String.format("%0" + cnt + "d", invo);
                        sb.append(str);
                        // Commas go only between range numbers here; the extra list follows the
                        // last number with its own leading comma.
                        if (k < i) {
                            sb.append(",");
                        }
                    }
                    if (invoinfoStr != null && !invoinfoStr.equals("")) {
                        sb.append("," + invoinfoStr);
                    }
                    finComDtl.setInvno(sb.toString());
                } else {
                    // Equal start and end: a single number, followed by the extra list if one is
                    // given.
                    StringBuffer s = new StringBuffer();
                    if (invoinfo != null) {
                        s.append(invoinfo + ",");
                    }
                    if (invoinfoStr != null && !invoinfoStr.equals("")) {
                        s.append(startinvo + "," + invoinfoStr);
                        finComDtl.setInvno(s.toString());
                    } else {
                        s.append(startinvo);
                        finComDtl.setInvno(s.toString());
                    }
                }
            }
            // invdate is set only on the saved branch.
            finComDtl.setInvdate(date);
            this.dao.update(finComDtl);
            // Stores the raw start, end, date, list and code as passed in, apart from the text
            // built above, linked to the detail by its dtlid.
            SaInvoInfo sainvoinfo = new SaInvoInfo();
            sainvoinfo.setStartinvono(startinvo);
            sainvoinfo.setEndinvono(endinvo);
            sainvoinfo.setInvodate(date);
            sainvoinfo.setInvoinfo(invoinfoStr);
            sainvoinfo.setInvocode(invocode);
            sainvoinfo.setSasettleid(finComDtl.getDtlid());
            sainvoinfo.setCredate(getServerDate());
            sainvoinfo.setInputmanid(getErpServerUser().getEmployeeId());
            sainvoinfo.setInvtype(2L);
            this.dao.save(sainvoinfo);
        } else {
            // Unsaved branch: the detail is inserted with dao.save. The no-range and range cases
            // here build the text without the old invno, while the single-number case below still
            // puts it first.
            if (endinvo == null || endinvo.equals("") || (startinvo == null || startinvo.equals(""))) {
                if (invoinfoStr != null && !invoinfoStr.equals("")) {
                    StringBuffer s = new StringBuffer();
                    s.append(startinvo + "," + invoinfoStr);
                    finComDtl.setInvno(s.toString());
                } else {
                    finComDtl.setInvno(startinvo);
                }
            } else {
                cnt = startinvo.length();
                endno = Long.parseLong(endinvo);
                startno = Long.parseLong(startinvo);
                Long div = endno - startno;
                if (div != 0) {
                    String divs = div.toString();
                    Integer ii = Integer.valueOf(divs);
                    int i = ii.intValue();
                    StringBuffer sb = new StringBuffer();
                    // Each number is followed by a comma and the list is added without one, so
                    // "00001" to "00003" with list "00009" gives "00001,00002,00003,00009";
                    // without a list the text ends in a comma.
                    for (int k = 0; k <= i; k++) {
                        Long invo = startno + k;
                        String str = String.format("%0" + cnt + "d", invo);
                        sb.append(str + ",");
                    }
                    if (invoinfoStr != null && !invoinfoStr.equals("")) {
                        sb.append(invoinfoStr);
                    }
                    finComDtl.setInvno(sb.toString());
                } else {
                    StringBuffer s = new StringBuffer();
                    if (invoinfo != null) {
                        s.append(invoinfo + ",");
                    }
                    if (invoinfoStr != null && !invoinfoStr.equals("")) {
                        s.append(startinvo + "," + invoinfoStr);
                        finComDtl.setInvno(s.toString());
                    } else {
                        s.append(startinvo);
                        finComDtl.setInvno(s.toString());
                    }
                }
            }
            // The SaInvoInfo below reads getDtlid only after this save.
            this.dao.save(finComDtl);
            SaInvoInfo sainvoinfo = new SaInvoInfo();
            sainvoinfo.setStartinvono(startinvo);
            sainvoinfo.setEndinvono(endinvo);
            sainvoinfo.setInvoinfo(invoinfoStr);
            sainvoinfo.setInvodate(date);
            sainvoinfo.setInvocode(invocode);
            sainvoinfo.setSasettleid(finComDtl.getDtlid());
            sainvoinfo.setCredate(getServerDate());
            sainvoinfo.setInputmanid(getErpServerUser().getEmployeeId());
            sainvoinfo.setInvtype(2L);
            this.dao.save(sainvoinfo);
        }
        return finComDtl;
    }

}
