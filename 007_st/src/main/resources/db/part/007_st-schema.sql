-- Objects of 007_st that no entity maps (H2, MODE=Oracle), re-run at every server start after schema.sql.
-- Statements end at a line holding only ;;

-- tables the SQL of 007_st names without an entity (columns as the SQL uses them)
CREATE TABLE IF NOT EXISTS ZX_MV_BATCH_DEF (
	BATCHID NUMBER(18),
	USESTATUS NUMBER(18)
)
;;
