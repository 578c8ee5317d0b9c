-- Platform seed data (H2, MODE=Oracle): the administrator role and its link to the administrator
-- account (pub_employee 1, seeded by 001_com's db/part/001_com-seed.sql), and the system parameters
-- read at start. Rows a user may change later are only inserted when absent. Runs at every start.
-- EOTSTATUS 1 (saved) on rows of entity tables, as rows the program saves carry.

-- role 1: the administrator; the part seeds grant it every operation (EOT_ROLE_OP)
MERGE INTO EOT_ROLE r
USING (SELECT 1 ROLEID, 'admin' ROLEOPCODE, '系统管理员' ROLENAME, '拥有全部功能' MEMO FROM DUAL) s
   ON (r.ROLEID = s.ROLEID)
 WHEN NOT MATCHED THEN INSERT (ROLEID, ROLEOPCODE, ROLENAME, MEMO, EOTSTATUS) VALUES (s.ROLEID, s.ROLEOPCODE, s.ROLENAME, s.MEMO, 1)
;;
-- the administrator account (employee 1) holds role 1
MERGE INTO EOT_EMP_GRANT_DTL g
USING (SELECT 1 EMPGRANTDTLID, 1 EMPLOYEEID, 1 ROLEID FROM DUAL) s
   ON (g.EMPGRANTDTLID = s.EMPGRANTDTLID)
 WHEN NOT MATCHED THEN INSERT (EMPGRANTDTLID, EMPLOYEEID, ROLEID, EOTSTATUS) VALUES (s.EMPGRANTDTLID, s.EMPLOYEEID, s.ROLEID, 1)
;;
CALL EOT_SYNC_SEQUENCE('EOT_ROLE_SEQ', 'EOT_ROLE', 'ROLEID')
;;
CALL EOT_SYNC_SEQUENCE('EOT_EMP_GRANT_DTL_SEQ', 'EOT_EMP_GRANT_DTL', 'EMPGRANTDTLID')
;;

-- system parameters: databasetype picks the upgrade scripts (AutoUpgradeSqlService), systemtype
-- '1' = pharmaceuticals, '2' = medical devices (EOTCacheOnClient/EOTCacheOnServer.systemType)
MERGE INTO EOT_SYSTEM_PARAM p
USING (SELECT 'databasetype' EOT_KEY, 'oracle' EOT_VALUE, '数据库类型' MEMO FROM DUAL) s
   ON (p.EOT_KEY = s.EOT_KEY)
 WHEN NOT MATCHED THEN INSERT (EOT_KEY, EOT_VALUE, MEMO) VALUES (s.EOT_KEY, s.EOT_VALUE, s.MEMO)
;;
MERGE INTO EOT_SYSTEM_PARAM p
USING (SELECT 'systemtype' EOT_KEY, '1' EOT_VALUE, '系统类型：1 药品，2 医疗器械' MEMO FROM DUAL) s
   ON (p.EOT_KEY = s.EOT_KEY)
 WHEN NOT MATCHED THEN INSERT (EOT_KEY, EOT_VALUE, MEMO) VALUES (s.EOT_KEY, s.EOT_VALUE, s.MEMO)
;;
-- scatter check: 1 = take the e-codes from the message (CheckPanelNew)
MERGE INTO EOT_SYS_PARAM p
USING (SELECT 'receiveFromessage' KEY, '0' VALUE, '散件复核从消息接收电子监管码：1 是' MEMO FROM DUAL) s
   ON (p.KEY = s.KEY)
 WHEN NOT MATCHED THEN INSERT (KEY, VALUE, MEMO) VALUES (s.KEY, s.VALUE, s.MEMO)
;;
