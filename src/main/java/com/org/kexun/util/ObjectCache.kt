/*
 * Stores Serializable objects as files in the app's private internal storage using Java object
 * serialization, and reads them back. One shared instance, created by getInstance from the first
 * non-null Context, keeps that Context for both reads and writes. loadObject checks that the file
 * exists, then deserializes it; if the stored class version no longer matches, it deletes the file
 * so later reads return null. saveObject replaces the named file and reports success as a boolean.
 */
package com.org.kexun.util

import android.content.Context
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Hashtable

class ObjectCache private constructor(context: Context) {

    private var context: Context
    private val payload: Hashtable<String, Any> = Hashtable();

    init {
        this.context = context;

    }

    fun loadObject(file: String): Serializable? {

        if (!fileExists(file)) return null;

        var `is`: FileInputStream? = null;
        var ois: ObjectInputStream? = null;
        var obj: Serializable? = null;
        try {
            `is` = context.openFileInput(file);
            ois = ObjectInputStream(`is`);
            // If the stored object is not Serializable, the cast throws, the general handler below
            // catches it, and null is returned.
            obj = ois.readObject() as Serializable;
        } catch (e: FileNotFoundException) {
        } catch (e: Exception) {
            e.printStackTrace();
            // 类版本不兼容时删除旧的缓存文件
            if (e is InvalidClassException) {
                val l = context.getFileStreamPath(file);
                if (l != null) {
                    l.delete();
                }
            }
        } finally {
            try {
                // The object stream is closed before the file stream it wraps; when a stream was
                // never opened, the `!!` throws and the empty catch swallows it.
                ois!!.close();
            } catch (e: Exception) {
            }
            try {
                `is`!!.close();
            } catch (e: Exception) {
            }
        }
        return obj;
    }

    fun saveObject(ser: Serializable, file: String): Boolean {
        var fos: FileOutputStream? = null;
        var oos: ObjectOutputStream? = null;
        try {
            // MODE_PRIVATE replaces any existing contents rather than appending, so each save
            // keeps only the latest object.
            fos = context.openFileOutput(file, Context.MODE_PRIVATE);
            oos = ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (e: Exception) {
            e.printStackTrace();
            return false;
        } finally {

            try {
                oos!!.close();
            } catch (e: Exception) {
            }
            try {
                fos!!.close();
            } catch (e: Exception) {
            }
        }
    }

    private fun fileExists(file: String): Boolean {
        // getFileStreamPath resolves the name inside the app's files directory, the same place
        // openFileInput and openFileOutput use.
        return context.getFileStreamPath(file).exists();
    }


    companion object {
        private var instance: ObjectCache? = null

        /**
         * Returns null while no instance exists and the context is null; once an instance exists,
         * later contexts are ignored.
         */
        fun getInstance(context: Context?): ObjectCache? {
            if (instance == null && context != null)
                instance = ObjectCache(context)
            return instance;
        }

    }
}
