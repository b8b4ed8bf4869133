package com.app.microleasing.utils.retrofitadapter
