// Stand-in for SQLCipher's SupportFactory: its native library has no build for this host, so it
// takes the passphrase and hands on to androidx.sqlite's framework open helper (unencrypted).
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(passphrase: ByteArray) :
    SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
