/*
 * Base class for purchase services that adds updateNotes, which moves a bank acceptance note
 * between status 1 (usable) and 2 (endorsed). The note is loaded through the inherited DAO's
 * lock-taking finder. flag 1 endorses the note to a company; any other flag, including null,
 * reverses an endorsement.
 */
package com.meldavan.scm.su.service;

import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采购 Service
 */
public abstract class SuService extends PubService {
    
    /**
     * 更新承兑票据状态
     * 
     * @param flag 1=背书；
     * @throws Exception
     */
    public void updateNotes(Long notesid,Long companyid,Long flag) throws Exception{
        BankNotes bankNotes = (BankNotes) getDao().findByPKWithLock(BankNotes.class, "seqid", notesid);
        if(bankNotes!=null){
            Long usestatus = bankNotes.getUsestatus();
            // A null status counts as 0, so it fails both the endorse check and the reverse check.
            usestatus = usestatus==null?0:usestatus.longValue();
            // Endorsing requires status 1; reversing requires status 2. Any other status throws
            // before anything changes.
            if(flag!=null&&flag.equals(1l)){
                if(!usestatus.equals(1l)){
                    throw new Exception("银行票据非‘可用’状况,不能背书，票据ID："+notesid);
                }
            } else{
                if(!usestatus.equals(2l)){
                    throw new Exception("银行票据非‘背书’状况,不能回退，票据ID："+notesid);
                }
            }
            
            if(flag!=null&&flag.equals(1l)){
                bankNotes.setUsestatus(2l);
                bankNotes.setEndorseid(companyid);
                bankNotes.setEndorsedate(getDao().getServerSysDate());
                update(bankNotes);
            }else{
                // Reversal restores status 1 and clears the endorsement and its date.
                bankNotes.setUsestatus(1l);
                bankNotes.setEndorse(null);
                bankNotes.setEndorsedate(null);
                update(bankNotes);
            }
        }else{
            throw new Exception("没有找到票据ID为："+notesid+" 的承兑票据");
        }
    }
    
    private Logger logger = LoggerFactory.getLogger(SuService.class);

}
