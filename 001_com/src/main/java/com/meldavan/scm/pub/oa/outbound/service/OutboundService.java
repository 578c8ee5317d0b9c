/*
 * Server-side state changes for outbound records: confirm moves a record from state 1 to state 2
 * and invalid moves it from state 1 to state 3. Confirm also takes the outbound quantity off the
 * office's book quantity. It then spreads that quantity over the office's open storage records,
 * oldest first, and writes one OaOutstorage row per storage record it draws from. Each method
 * first re-reads and locks the rows with SELECT ... FOR UPDATE inside the class-level transaction.
 * State checks therefore use the database values rather than the caller's copy, and two concurrent
 * confirms on the same outbound or office run one after the other.
 */
package com.meldavan.scm.pub.oa.outbound.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorage;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("outboundService")
@Transactional
public class OutboundService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OutboundService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("outboundDao")
	public void setDao(EOTDao adao){
		dao = adao;
	}

    /**
     * Entry point for the generic command dispatch: it casts the entity, runs the typed confirm
     * and hands the parameter map back unchanged.
     */
    public Map confirm(EOTEntity aentity, Map aparams) throws Exception{
        Outbound oaOutbound=(Outbound)aentity;
        confirm(oaOutbound);
        return aparams;
    }

    /**
     * Only the id of the incoming object is used; every other field is replaced by the locked
     * database row. State 2 or 3 raises an error, and state 1 does the posting. Any other state
     * falls through and the row is written back as it was read.
     */
    public Outbound confirm(Outbound outbound) throws Exception{
        Long outboundid=outbound.getOutboundid();
        String sql="select * from OA_ZC_OUTBOUND where outboundid="+outboundid+" for update ";
        outbound=(Outbound)selectForObject(sql,new HashMap(),Outbound.class);
        //初始化状态区分
        Long dboutboundstate=outbound.getUserstate();
        Long dboutboundofficeid=outbound.getOfficeid();
        BigDecimal dboutboundQuantity = outbound.getQuantity();

        // The office row is locked before its quantity is read, so the check and the subtraction
        // cannot interleave with another confirm on the same office. Example: an office quantity
        // of 10 and an outbound of 4 leave 6, while an outbound of 12 gives -2 and fails with
        // "库存不足".
        if (dboutboundstate==1){//初始变正式
            //查询账上库存
            Office office=new Office();
            String officesql="select * from OA_ZC_OFFICE where officeid="+dboutboundofficeid+" for update ";
            office=(Office)selectForObject(officesql,new HashMap(),Office.class);
            BigDecimal dbofficeQuantity = office.getQuantity();
            //账上库存量充足 更新账上数据
            BigDecimal dbsubtract = dbofficeQuantity.subtract(dboutboundQuantity);
            int i = dbsubtract.compareTo(BigDecimal.ZERO);
            // BigDecimal.compareTo returns only -1, 0 or 1, so this branch and the next cover
            // every case. An exact zero remainder is still allowed.
            if(i==-1){
                throw new EOTException("库存不足");
            }else if(i==1||i==0){
                //更新数据
                office.setQuantity(dbsubtract);
                dao.update(office);
                outbound.setUserstate(2L);
                //查询出入库流水账
                EOTMap map = new EOTMap();
                map.put("officeid",dboutboundofficeid);
                map.put("usestatus",2L);
                map.put("hasout",1L);
                // Only storage records with userstate 2 and hasout 1 for this office are
                // candidates. Ordering by storagedate makes the allocation first in, first out.
                String storagesql = "select * from oa_zc_storage t where t.officeid=:officeid and t.hasout=:hasout and t.userstate=:usestatus order by t.storagedate ";
                List storagelist = dao.executeSelect(storagesql,map);
                //循环流水单
                BigDecimal testoutboundquantity=dboutboundQuantity;
                for (int j = 0; j < storagelist.size(); j++) {
                    EOTMap jmap = (EOTMap) storagelist.get(j);
                    Long istorageid = jmap.getLong("storageid");
                    OaStorage ioaStorage = (OaStorage) dao.findByPK(OaStorage.class, "storageid", istorageid);
                    BigDecimal surplusquantity = ioaStorage.getSurplusquantity();
                    int iqut = surplusquantity.compareTo(testoutboundquantity);
                    // The record holds less than what remains, so it is fully consumed and the
                    // loop moves on to the next, newer record.
                    if(iqut==-1){
                        OaOutstorage oaOutstorage = new OaOutstorage();
                        oaOutstorage.setStorageid(istorageid);
                        oaOutstorage.setOutboundid(outboundid);
                        oaOutstorage.setQuantity(surplusquantity);
                        oaOutstorage.setUnitprice(ioaStorage.getUnitprice());
                        oaOutstorage.setEntryid(this.getSubsystemid());
                        dao.save(oaOutstorage);
                        ioaStorage.setSurplusquantity(BigDecimal.ZERO);
                        ioaStorage.setHasout(2L);
                        dao.update(ioaStorage);
                        testoutboundquantity = testoutboundquantity.subtract(surplusquantity);
                    }else{
                        OaOutstorage oaOutstorage = new OaOutstorage();
                        oaOutstorage.setStorageid(istorageid);
                        oaOutstorage.setOutboundid(outboundid);
                        oaOutstorage.setQuantity(testoutboundquantity);
                        oaOutstorage.setUnitprice(ioaStorage.getUnitprice());
                        oaOutstorage.setEntryid(this.getSubsystemid());
                        dao.save(oaOutstorage);
                        surplusquantity = surplusquantity.subtract(testoutboundquantity);
                        ioaStorage.setSurplusquantity(surplusquantity);
                        if(surplusquantity.compareTo(BigDecimal.ZERO)==0){
                            ioaStorage.setHasout(2L);
                        }
                        dao.update(ioaStorage);
                        break;
                    }
                }
            }

        }else if (dboutboundstate==2){
            throw new EOTException("此条数据已经是正式状态");
        }else if(dboutboundstate==3){
            throw new EOTException("此条数据已经作废");
        }

        // This write is reached only when no exception was thrown. For state 1 it saves the new
        // state 2.
        dao.update(outbound);

        return outbound;

    }

    /**
     * Adapter for generic dispatch, like the confirm overload above; the map is returned
     * untouched.
     */
    public Map invalid(EOTEntity aentity, Map aparams) throws Exception{
        Outbound oaOutbound=(Outbound)aentity;
        invalid(oaOutbound);
        return aparams;
    }

    /**
     * The row is re-read under lock, and only state 1 may be voided, becoming 3. States 2 and 3
     * raise errors, and any other state is written back unchanged.
     */
    public Outbound invalid(Outbound outbound) throws Exception{
        Long id=outbound.getOutboundid();
        String sql="select * from oa_zc_outbound where outboundid="+id+" for update ";
        outbound=(Outbound)selectForObject(sql,new HashMap(),Outbound.class);
        Long dbstate=outbound.getUserstate();
        if(dbstate==1){
            outbound.setUserstate(3L);
        }else if(dbstate==2){
            throw new EOTException("该条记录已经审批完成");
        }else if(dbstate==3){
            throw new EOTException("该条记录已经作废");
        }

        this.getDao().update(outbound);
        return outbound;
    }



}
