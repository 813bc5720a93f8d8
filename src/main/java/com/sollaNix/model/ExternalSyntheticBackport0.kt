package com.sollaNix.model
