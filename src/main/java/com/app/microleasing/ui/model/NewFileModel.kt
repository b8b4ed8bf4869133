/*
 * Declares an empty class with no members or state.
 */
package com.app.microleasing.ui.model

class NewFileModel
