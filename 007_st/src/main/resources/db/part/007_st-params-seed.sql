-- Role parameters of 007_st's screens for the administrator role 1 (H2, MODE=Oracle), re-run at every server start.
-- Statements end at a line holding only ;;

-- stLossOrder: deptids = the departments the role's loss orders belong to (StLossOrderTableForm/Form compare it
-- with "" and show/require the department fields when set; in Oracle mode '' is NULL, so an unset value cannot be
-- expressed): the administrator's department 1
MERGE INTO EOT_SUBSYSTEM_ROLE_OP_PARAMS p
USING (SELECT 1 ROLEID, 'stLossOrder' TABLEFORMID, 'deptids' PARAMNAME FROM DUAL) s
   ON (p.ROLEID = s.ROLEID AND p.TABLEFORMID = s.TABLEFORMID AND p.PARAMNAME = s.PARAMNAME)
 WHEN NOT MATCHED THEN INSERT (PARAMID, ROLEID, OPID, TABLEFORMID, PARAMNAME, VALUE, MEMO)
      VALUES (EOT_SUBSYSTEM_ROLE_OP_PARAMS_SEQ.NEXTVAL, s.ROLEID, (SELECT MAX(OPID) FROM EOT_OP WHERE OPENNAME = 'stLossOrderView'),
              s.TABLEFORMID, s.PARAMNAME, '1', '部门设置，多个请使用“,”分隔')
;;
