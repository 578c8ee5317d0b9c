/*
 * Turns a batch of selected customer fee rows into accounting vouchers. It first creates two empty
 * vouchers for the given month: one of the FEE type and one of the FEEX type. It then looks up the
 * entry's fee account and its fee (ex) account. For each row it locks the matching interface
 * record and rejects rows that already have a voucher. Based on the row's comfrom value, it writes
 * one current-account IO record from the source document onto one of the two vouchers and stamps
 * that voucher's id back onto the interface record. Afterwards, each voucher that received rows
 * gets its totals calculated and its id returned, and each unused voucher is deleted.
 */
package com.meldavan.scm.zw.genCustomFee.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.AccComeFrom;
import com.meldavan.scm.pub.constant.AccType;
import com.meldavan.scm.pub.constant.CertBusiType;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertFeeTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee;
import com.meldavan.scm.zw.service.ZwService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 产生客户费用传票服务类
 */
@Service("genCustomFeeService")
@Transactional
public class GenCustomFeeService extends ZwService
{

    //获取LOG
    Logger logger = Logger.getLogger(GenCustomFeeService.class);
    /**
     * Injected by setDao with the "genCustomFeeDao" bean and handed out by getDao, which this
     * class uses for every read and write.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao()
    {
        return this.dao;
    }

    @Autowired
    @Qualifier("genCustomFeeDao")
    public void setDao(EOTDao paramEOTDao)
    {
        this.dao = paramEOTDao;
    }

    /**
     * Takes GenCustomFee rows and the settlement month id chosen on the client, and returns the
     * ids of the vouchers that were kept: zero, one or two.
     */
    public List genCustomFeeSend(List list, Long usemm) throws Exception
    {
        Employee certMan = getErpServerUserInfo().getEmployee();
        Entry entry = getErpServerUserInfo().getEntry();
        getDao().getServerSysDate();

        //凭证类型
        CertType feeType = getCertType(entry, CertBusiType.FEE);
        // The FEEX voucher type is used only for rows that come from high-money documents.
        CertType feeExType = getCertType(entry, CertBusiType.FEEX);

        //新建空的传票   费用   
        Cert cert = createEmptyCert(certMan, entry, feeType, usemm);
        // Both vouchers are created before the rows are seen, so their certids already exist when
        // IO records point at them; any voucher left unused is deleted after the loop.
        Cert feeExCert = createEmptyCert(certMan, entry, feeExType, usemm);

        // One query serves both account lookups; only the bound acctypes array changes, and only
        // the first account returned is used.
        String hql = "from CurrentAccount as currentAcc  where currentAcc.entryid=:entryid  and acctype in (:acctypes) ";
        Long[] acctypes = {AccType.FEE};
        Map params = new HashMap();
        params.put("entryid", entry.getEntryid());
        params.put("acctypes", acctypes);
        List currentAccList = getDao().executeHqlSelect(hql, params);
        if (currentAccList != null && currentAccList.size() > 0)
        {
            CurrentAccount currentAcc = (CurrentAccount) currentAccList.get(0);
            Long accid = currentAcc.getAccid();
            Long[] feeExAcctypes = {AccType.FEEX};
            params = new HashMap();
            params.put("entryid", entry.getEntryid());
            params.put("acctypes", feeExAcctypes);
            currentAccList = getDao().executeHqlSelect(hql, params);
            if (currentAccList != null && currentAccList.size() > 0)
            {
                currentAcc = (CurrentAccount) currentAccList.get(0);
                Long feeExAccid = currentAcc.getAccid();
                // These flags record whether each voucher got at least one row, which decides at
                // the end whether it is kept or deleted.
                boolean hasFee = false;
                boolean hasFeeEx = false;
                //批量处理
                for (int i = 0; i < list.size(); i++)
                {
                    GenCustomFee genCustomFee = (GenCustomFee) list.get(i);
                    Long tmpId = genCustomFee.getFeetmpid();
                    // The interface record is read with a lock so that a concurrent run waits, and
                    // the certid check below then stops the same row from being turned into a
                    // voucher twice.
                    CertFeeTmp certFeeTmp = (CertFeeTmp) getDao().findByPKWithLock(CertFeeTmp.class,
                            "feetmpid", tmpId);
                    if (certFeeTmp == null)
                    {
                        throw new EOTException("传票接口表BMS_CERT_FEE_TMP中数据不存在");
                    }
                    else
                    {
                        Long certid = certFeeTmp.getCertid();
                        // A certid that is already set means a voucher was generated earlier; the
                        // whole call stops and the message names that voucher id.
                        if (!ObjectHelper.isNULL(certid))
                        {
                            throw new EOTException("该条数据已生成传票，传票ID【" + certid + "】");
                        }
                    }
                    // comfrom holds text, so it is compared with the decimal text of the numeric
                    // constant, built by appending "".
                    if (genCustomFee.getComfrom().equals(AccComeFrom.SADTL + ""))
                    {
                        String sourcetable = "BMS_SA_DTL";
                        String summary = "销售发货单细单";
                        //对应的数据对象  对应的销售单细单
                        SalesShippingDtl saDtl = (SalesShippingDtl) getDao().findByPKWithLock(
                                SalesShippingDtl.class, "salesdtlid", genCustomFee.getSourceid());

                        if (saDtl == null)
                        {
                            throw new EOTException("销售发货单细单");
                        }
                        else
                        {
                            // The sales header is read without a lock; it supplies the customer,
                            // department, input man, init flag and business date for the IO
                            // record.
                            SalesShipping sadoc = (SalesShipping) getDao().findByPK(SalesShipping.class,
                                    "salesid", saDtl.getSalesid());
                            //创建一条往来收支单
                            CurrentAccIORecord accIo = new CurrentAccIORecord();
                            accIo.setCertid(cert.getCertid());
                            accIo.setAccid(accid);
                            accIo.setCompanyid(sadoc.getCustomid());
                            accIo.setDeptid(sadoc.getDeptid());
                            accIo.setEmployeeid(sadoc.getInputmanid());
                            // The same fee amount is set on both the credit side and the debit
                            // side.
                            accIo.setCreditmoney(genCustomFee.getMoney());
                            accIo.setDebitmoney(genCustomFee.getMoney());
                            accIo.setSourcetable(sourcetable);
                            accIo.setSourceid(saDtl.getSalesdtlid());
                            accIo.setSummary(summary);
                            accIo.setTransactionid(genCustomFee.getTransactionid());
                            accIo.setComefrom(AccComeFrom.SADTL);
                            accIo.setInitflag(sadoc.getInitflag());
                            accIo.setBusidate(sadoc.getCredate());

                            getDao().save(accIo);
                        }
                        hasFee = true;
                        // Sales detail rows go on the ordinary fee voucher and the fee account.
                        certFeeTmp.setCertid(cert.getCertid());
                    }
                    else if (genCustomFee.getComfrom().equals(
                            AccComeFrom.SAHIGHMONEYDOC + ""))
                    {// 销售高价代销总单
                        String sourcetable = "BMS_SA_HIGHMONEY_DOC";
                        String summary = "销售应付款总单";
                        SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) getDao().findByPK(
                                SaHighMoneyDoc.class, "docid", genCustomFee.getSourceid());
                        if (saHighMoneyDoc == null)
                        {
                            throw new EOTException("没有找到对应的销售应付款总单");
                        }
                        else
                        {
                            //创建一条往来收支单
                            CurrentAccIORecord accIo = new CurrentAccIORecord();
                            // High-money document rows are the only ones that go on the FEEX
                            // voucher and the fee (ex) account.
                            accIo.setCertid(feeExCert.getCertid());
                            accIo.setCompanyid(saHighMoneyDoc.getCustomid());
                            accIo.setAccid(feeExAccid);
                            accIo.setDeptid(saHighMoneyDoc.getDeptid());
                            accIo.setEmployeeid(saHighMoneyDoc.getInputmanid());
                            accIo.setCreditmoney(genCustomFee.getMoney());
                            accIo.setDebitmoney(genCustomFee.getMoney());
                            accIo.setSourcetable(sourcetable);
                            accIo.setSourceid(saHighMoneyDoc.getDocid());
                            accIo.setSummary(summary);
                            accIo.setTransactionid(genCustomFee.getTransactionid());
                            accIo.setComefrom(AccComeFrom.SAHIGHMONEYDOC);
                            accIo.setBusidate(saHighMoneyDoc.getCredate());
                            getDao().save(accIo);
                        }

                        hasFeeEx = true;
                        certFeeTmp.setCertid(feeExCert.getCertid());
                    }
                    else if (genCustomFee.getComfrom().equals(
                            AccComeFrom.SAHIGHMONEYDIFF + ""))
                    {// 销售高价代销差异单
                        String sourcetable = "BMS_SA_HIGHMONEY_DIFF";
                        String summary = "销售应付款差异单";
                        SaHighMoneyDiff saHighMoneyDiff = (SaHighMoneyDiff) getDao()
                                .findByPKWithLock(SaHighMoneyDiff.class, "diffid",
                                        genCustomFee.getSourceid());
                        if (saHighMoneyDiff == null)
                        {
                            throw new EOTException("没有找到对应的销售应付款差异单");
                        }
                        else
                        {
                            //创建一条往来收支单
                            CurrentAccIORecord accIo = new CurrentAccIORecord();
                            // Difference rows share the ordinary fee voucher and account with
                            // sales detail rows.
                            accIo.setCertid(cert.getCertid());
                            accIo.setAccid(accid);
                            accIo.setDeptid(saHighMoneyDiff.getDeptid());
                            accIo.setCompanyid(saHighMoneyDiff.getCustomid());
                            accIo.setEmployeeid(saHighMoneyDiff.getInputmanid());
                            accIo.setCreditmoney(genCustomFee.getMoney());
                            accIo.setDebitmoney(genCustomFee.getMoney());
                            accIo.setSourcetable(sourcetable);
                            accIo.setSourceid(saHighMoneyDiff.getDiffid());
                            accIo.setSummary(summary);
                            accIo.setTransactionid(genCustomFee.getTransactionid());
                            accIo.setComefrom(AccComeFrom.SAHIGHMONEYDIFF);
                            accIo.setBusidate(saHighMoneyDiff.getCredate());
                            getDao().save(accIo);
                        }

                        hasFee = true;
                        certFeeTmp.setCertid(cert.getCertid());
                    }
                    else
                    {
                        // Any other comfrom value stops the call, so a single unsupported row
                        // rejects the whole batch.
                        throw new EOTException("目前不支持此种业务");
                    }
                    // Saving the certid link is what lets a later run reject this row at the
                    // certid check above.
                    getDao().update(certFeeTmp);
                }
                //如果传票数目为零，则删除空传票
                List certidList = new ArrayList();
                // Totals are calculated only after every row's IO record has been saved, and only
                // for vouchers that received rows.
                if (hasFee)
                {
                    calcCertsum(cert.getCertid());
                    certidList.add(cert.getCertid());
                }
                else
                {
                    getDao().delete(cert);
                }
                if (hasFeeEx)
                {
                    calcCertsum(feeExCert.getCertid());
                    certidList.add(feeExCert.getCertid());
                }
                else
                {
                    getDao().delete(feeExCert);
                }
                // If the batch mixes sales detail rows and high-money document rows, the result is
                // [fee certid, fee-ex certid]; if it holds only difference rows, the result is
                // [fee certid]; an empty input list deletes both vouchers and returns an empty
                // list.
                return certidList;
            }
            else
            {
                // The account checks come before any row is processed, so a missing account type
                // stops the call before any IO record is written.
                throw new Exception("没有定义费用(现)帐");
            }
        }
        else
        {
            throw new Exception("没有定义费用帐");
        }
    }
}
